/*
 * Screen where the user sets a new password from a reset link. When the view is created it takes
 * the reset token from the launching intent's URI, clears that URI, and asks Firebase Dynamic
 * Links to resolve the intent, with success and failure handled by callbacks scoped to the
 * activity. setupViews binds the view model, header and submit button and observes the reset
 * result and login state. handleNavigation then either opens the main activity in place of this
 * one or goes back. The password text watcher is attached only between onResume and onPause.
 */
package com.cyletix.lasting.v2.scenes.reset_password.fragments

import com.bumptech.glide.ContextUtils
import actions.FragmentAction
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import app.ui.binding.ResetPasswordBinding
import app.session.SwitchClickListener as BindingClickListener
import listeners.FragmentListener
import listeners.FunctionListener
import listeners.IntentAction
import app.logging.Logger
import app.navigation.ResetPasswordRouter
import observers.LiveDataObserver as FunctionObserver
import reset.ResetPasswordHandler
import app.navigation.FlowRouter
import app.navigation.activity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.services.ServiceEntry
import app.logging.LogTagFactory as TagUtils
import app.lambdas.DelayedRunnable as BindingRunnable
import app.ui.clear.NoteTextWatcher as FieldTextWatcher
import appbar.AppBarState as LoaderProperty

class ResetPasswordFragment : BaseFragment<ResetPasswordViewModel>(ResetPasswordViewModel::class) {
    val stateHolder: ServiceEntry = ServiceEntry()

    /** The strength checker the submit button rates the new password with (the same object). */
    val passwordStrengthChecker: ServiceEntry
        get() = stateHolder
    /**
     * Kept as one instance so onPause removes the very watcher onResume added; a new instance each
     * time would leave old watchers attached and stack up duplicates on every resume.
     */
    val textWatcher = FieldTextWatcher(4, this)

    override fun onPause() {
        super.onPause()
        (binding!! as ResetPasswordBinding).apply {
            newPasswordInput.removeTextChangedListener(textWatcher)
        }
    }

    override fun onResume() {
        super.onResume()
        (binding!! as ResetPasswordBinding).apply {
            newPasswordInput.addTextChangedListener(textWatcher)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        activity?.intent?.let {
            it.data?.apply {
                extractToken(this)
                // Cleared so a later onCreateView on the same activity does not read the token
                // again.
                it.data = null
            }

            FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(it).apply {
                    // Activity-scoped listeners are dropped when the activity stops, so no
                    // callback reaches a stopped screen.
                    addOnSuccessListener(requireActivity(), FunctionListener(5, ResetPasswordHandler(this@ResetPasswordFragment, 1)))
                    addOnFailureListener(requireActivity(), FragmentListener(5, this@ResetPasswordFragment))
                }
        }

        return v
    }

    override fun layoutId() = R.layout.fragment_reset_password

    override fun onBackPress(): Boolean {
        (navigator() as ResetPasswordRouter).navigateBack()
        // Back is always handled here by routing back through the navigator.
        return true
    }

    override fun setupViews() {
        (binding!! as ResetPasswordBinding).apply {
            setViewModel(screenViewModel())
            header.bind(
                LoaderProperty(
                    null, null, null, true, false, null, null, false, null,
                    FragmentAction(4, this@ResetPasswordFragment), null, false
                )
            )

            submitButton.setOnClickListener(BindingClickListener(this, 10, this@ResetPasswordFragment))
            newPasswordInput.post(BindingRunnable(26, this))
            screenViewModel().apply {
                // Tied to the view lifecycle, so observers end when the view is destroyed and are
                // not doubled when it is recreated.
                resetPasswordResult().observe(viewLifecycleOwner, FunctionObserver(12, ResetPasswordHandler(this@ResetPasswordFragment, 2)))
                userLoggedIn().observe(viewLifecycleOwner, FunctionObserver(12, ResetPasswordHandler(this@ResetPasswordFragment, 0)))
            }
        }
    }

    /**
     * Only non-empty paths set a token. If the marker segment sits at index 1 or later, the token
     * is the segment after it, or the marker itself when it is last, since the out-of-range read
     * throws and is caught. Otherwise the last segment is used: segments ["reset", "abc"] give
     * "abc".
     */
    fun extractToken(it: Uri) {
        val pathList = it.pathSegments
        if (pathList.isNotEmpty()) {
            val index = pathList.indexOf("/reset_password")
            if (index >= 1 && index < pathList.size + 1) {
                val model = screenViewModel()
                model.setToken(
                    try {
                        pathList[index + 1]
                    } catch (e: Exception) {
                        pathList[index]
                    }
                )
            } else {
                screenViewModel().setToken(pathList.last())
            }
        }
    }

    /**
     * Both branches act only while the activity is still usable.
     */
    fun handleNavigation(eligible: Boolean) {
        if (eligible) {
            if (ContextUtils.isContextValid(activity)) {
                with(navigator() as ResetPasswordRouter as FlowRouter) {
                    val logger = Logger.tree
                    logger.tag(TagUtils.tagOf(this))
                    logger.debug("show home screen [graph]")
                    val intentAction = IntentAction(8, this)
                    val host = this.activity
                    val intent = Intent(host, MainActivity::class.java)
                    intentAction.invoke(intent)
                    intent.data = null
                    // A negative request code means no result comes back, so this behaves like a
                    // plain start; finishing afterwards removes the reset screen from the back
                    // stack.
                    host.startActivityForResult(intent, -1, null)
                    host.finish()
                }
            }
        } else {
            if (ContextUtils.isContextValid(activity)) {
                (navigator() as ResetPasswordRouter).navigateBack()
            }
        }
    }

    companion object {
        /** The screen's initial state flag (read by the shared callbacks when they start). */
        const val INITIAL_STATE = 0
    }
}
