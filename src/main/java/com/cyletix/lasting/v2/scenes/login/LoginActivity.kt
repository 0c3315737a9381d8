/*
 * Hosts the login graph and, on its first creation, shows at most one notice chosen from the
 * launching intent. An auto-logout message dialog comes first, else a non-cancelable
 * account-deleted info dialog, else any non-blank SHOW_MESSAGE text. Each shown notice's extra is
 * removed so it does not come back. On every start, a magic-link deep link in the intent data is
 * routed through the HomeFlow router, which also handles back presses before the activity does.
 */
package com.cyletix.lasting.v2.scenes.login

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import base.BaseActivity
import callbacks.DialogCallback
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.data.DeeplinkType
import app.config.DefaultDeeplinkRouter
import app.config.DefaultDestination
import app.dialogs.InfoDialogFragment
import app.navigation.HomeFlow
import app.logging.Logger
import messages.showMessage
import app.ui.navigation.BaseRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LoginActivity : BaseActivity() {
    /**
     * Koin builds the router lazily with this activity as its parameter; getRouter hands the same
     * instance to the base class.
     */
    private val router: HomeFlow by inject { parametersOf(this) }

    companion object {
        const val ACCOUNT_DELETED_EXTRA: String = "ACCOUNT_DELETED_EXTRA"
        const val AUTO_LOGGED_OUT_EXTRA: String = "AUTO_LOGGED_OUT_EXTRA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // A restored instance skips all notices, so a rotation does not show them again.
        if (savedInstanceState == null) {
            val accountDeleted: Boolean = intent.getBooleanExtra(ACCOUNT_DELETED_EXTRA, false)
            val autoLoggedOut: Boolean = intent.getBooleanExtra(AUTO_LOGGED_OUT_EXTRA, false)
            val message = intent.getStringExtra("SHOW_MESSAGE")

            // The branches exclude each other. With both auto-logout and account-deleted set, only
            // the logout dialog appears and the account-deleted extra stays in the intent.
            if (autoLoggedOut) {
                if (ContextUtils.isContextValid(this)) {
                    val logoutMessage = getString(2132017225)
                    val dismissCallback = DialogCallback()
                    var dialog: Dialog? = null
                    try {
                        // An empty message leaves dialog null, so nothing is shown below.
                        if (ContextUtils.isContextValid(this) && !TextUtils.isEmpty(logoutMessage) && ContextUtils.isContextValid(this)) {
                            val messageDialog = showMessage(null, logoutMessage)
                            // The dismiss is forwarded to the callback together with this activity
                            // and the dialog.
                            val dismissListener = DialogInterface.OnDismissListener {
                                dismissCallback.onDismiss(this, messageDialog)
                            }
                            messageDialog?.setOnDismissListener(dismissListener)
                            dialog = messageDialog
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }
                    // This is outside the try, so if building the dialog threw, dialog is still
                    // null and nothing appears.
                    dialog?.show()

                    // Prevent dialog showing every time activity is created
                    intent.removeExtra(AUTO_LOGGED_OUT_EXTRA)
                }
            } else if (accountDeleted) {
                if (ContextUtils.isContextValid(this)) {
                    try {
                        if (ContextUtils.isContextValid(this)) {
                            val infoDialog = InfoDialogFragment()
                            // Back presses and outside taps do not close it.
                            infoDialog.isCancelable = false
                            // Not shown while the activity is finishing.
                            if (!isFinishing) {
                                infoDialog.show(supportFragmentManager, InfoDialogFragment.TAG)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.e(e)
                    }

                    // Prevent dialog showing every time activity is created
                    intent.removeExtra(ACCOUNT_DELETED_EXTRA)
                }
            } else if (message != null && !message.isBlank()) {
                if (ContextUtils.isContextValid(this)) {
                    showMessage(null, message)
                    intent.removeExtra("SHOW_MESSAGE")
                }
            }
        }
    }

    /** Back goes through the login graph first (its screens sit in the nav host, not in this activity's back stack). */
    override fun onBackPressed() {
        if (!router.navController.popBackStack()) super.onBackPressed()
    }

    /**
     * Checked on every start, not only on creation; a link that resolves to any type other than
     * MAGIC_LINK does nothing.
     */
    override fun onStart() {
        super.onStart()
        if (intent.data != null) {
            // The elvis return covers intent.data becoming null between the check and this read.
            val deeplinkType = DefaultDeeplinkRouter.INSTANCE.resolveDeeplinkType(intent.data ?: return)
            if (deeplinkType is DeeplinkType.DefaultDeeplinkTypes) {
                when (deeplinkType.type) {
                    DefaultDestination.MAGIC_LINK -> router.goToMagicLink()
                    else -> {}
                }
            }
        }
    }

    override fun getRouter(): BaseRouter {
        return router
    }
}
