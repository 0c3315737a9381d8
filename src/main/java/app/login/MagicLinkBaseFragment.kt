/*
 * Runs the passwordless sign-in screen: it either requests a link for a typed email or signs in
 * with a code taken from a link that opened the app. onCreateView checks the activity's intent
 * twice, once for a plain data URI and once through Firebase Dynamic Links. Both paths end in
 * handleMagicLinkUri, which calls loginWithMagicLink and marks the screen as opened from a link.
 * bindViews picks the app bar from that mark and observes two view model results, passing each to
 * ConsentFormDataManager.
 */
package app.login

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appbar.AppBarState as AppBarData
import app.ui.base.BaseFragment
import app.ui.base.BindingFragment
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import com.garvovel.core.utils.analytics.Analytics
import app.ui.binding.MagicLinkBinding as FragmentMagicLinkBinding
import app.login.hideSoftKeyboard
import app.organisation.hideKeyboard
import extensions.showKeyboard
import app.login.textOf
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.session.CallbackAdapter
import app.logging.Logger
import app.util.coroutineLogTag as logTag
import ui.FieldValidator
import extensions.isValidEmail

abstract class MagicLinkBaseFragment :
    BindingFragment<MagicLinkViewModel, FragmentMagicLinkBinding>(MagicLinkViewModel::class) {
    override fun getLayoutId(): Int
        = R.layout.fragment_magic_link

    /**
     * Set by handleMagicLinkUri once a link with a path is handled; bindViews reads it to show a
     * left icon instead of left text.
     */
    private var openedFromLink: Boolean = false

    companion object {
        /** The flag the key and success callbacks of this screen name it by. */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.intent?.let { intent ->
            intent.data?.let { uri ->
                handleMagicLinkUri(uri)
                // Clearing the data stops a later view creation from the same intent from logging
                // in with the same code again.
                intent.data = null
            }
            // These listeners are scoped to the activity, so the Tasks API drops them when it
            // stops; a failure is only printed.
            val linkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            linkTask.addOnSuccessListener(requireActivity(), CallbackAdapter(2) { uri ->
                (uri as? PendingDynamicLinkData)?.link?.let { handleMagicLinkUri(uri = it) }
            })
            linkTask.addOnFailureListener(requireActivity()) {
                it.printStackTrace()
            }
        }
        // The !! turns a null view from the base class into an exception, because this override
        // must return a non-null View.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onDestroyView() {
        FieldValidator(binding.emailEditText)
        super.onDestroyView()
    }

    override fun onPause() {
        hideSoftKeyboard()
        binding.emailEditText.clearFocus()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Shows the keyboard on every start; onPause and onStop hide it again.
        binding.emailEditText.showKeyboard()
    }

    override fun onStop() {
        super.onStop()
        binding.emailEditText.hideKeyboard()
    }

    override fun bindViews() {
        binding.viewModel = viewModel
        val appBarData = if (openedFromLink) {
            AppBarData(leftIcon = true)
        } else {
            AppBarData(leftTextVisible = true)
        }
        binding.header.setData(appBarData)

        // Requesting the link is the action handed to EnterKeyListener for the email field.
        val keyPressListener = EnterKeyListener {
            requestMagicLink()
        }

        // Goes back from the fragment's view; if the view is already gone, nothing happens.
        binding.headerLayout.setOnClickListener {
            parentFragmentManager.backStackEntryCount.let {
                view?.navigateToBack()
            }
        }

        binding.emailEditText.setOnKeyListener(keyPressListener)

        viewModel.magicLinkUser().observe(viewLifecycleOwner) {
            ConsentFormDataManager.handleUserRequest(
                binding.headerLayout.context, this, it
            )
        }
        viewModel.magicLinkResult().observe(viewLifecycleOwner) {
            ConsentFormDataManager.handleLoginRequest(
                binding.headerLayout.context, this, it
            )
        }
    }

    fun handleMagicLinkUri(uri: Uri) {
        try {
            // Only the first path segment becomes the code: a path of /abc/def gives abc. A URI
            // without a path does nothing, and any exception is logged rather than thrown.
            val segments = uri.pathSegments
            if (segments.isEmpty().not()) {
                openedFromLink = true
                Analytics.trackOpenAppEvent("/magic_link")
                viewModel.loginWithMagicLink(magicLinkCode = segments.first().toString())
            }
        } catch (ex: Exception) {
            Logger.tag(logTag(this)).e(ex)
        }
    }

    /** The screen's submit action (its button and the keyboard's done key): request the link. */
    fun submit() = requestMagicLink()

    fun requestMagicLink() {
        binding.emailEditText.hideKeyboard()
        val email = binding.emailEditText.textOf
        // The checks run in order, so at most one error appears: "   " gives the empty-email
        // message, "abc" gives invalid_email, and only a valid address reaches requestMagicLink.
        // The keyboard is hidden first in every case.
        if (email.isBlank())
            showError(null, getString(R.string.error_magic_link_email_cannot_be_empty))
        else if (!isValidEmail(email))
            showError(null, getString(R.string.invalid_email))
        else
            viewModel.requestMagicLink(binding.emailEditText.textOf)
    }
}
