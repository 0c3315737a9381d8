/*
 * Confirms that a magic link was sent. The subtitle names the email address passed in the
 * arguments, with that address highlighted. A back button is shown, and the app bar's right action
 * goes back through the login router.
 */
package com.cyletix.lasting.v2.scenes.login.fragments

import appbar.AppBarState
import com.cyletix.lasting.R
import app.ui.binding.HeaderTextBinding2
import extensions.highlight
import app.navigation.HomeFlow
import app.ui.base.RouterBindingFragment

class MagicLinkSuccessFragment : RouterBindingFragment<HomeFlow, HeaderTextBinding2>() {
    companion object {
        /**
         * Argument key for the address; without it the title is set to null.
         */
        const val EMAIL_EXTRA: String = "EMAIL_EXTRA"
    }

    override fun getLayoutId() = R.layout.fragment_magic_link_success

    /** The login graph's router, as a property (the dialogs read `fragment.router`). */
    @get:JvmName("routerValue")
    val router: HomeFlow
        get() = getRouter()

    override fun setupViews() {
        // This is let, not ?.let, so the block runs even when the argument is missing.
        arguments?.getString(EMAIL_EXTRA).let { email ->
            with(binding!!) {
                header.setAppBarState(
                    AppBarState(
                        backButton = true,
                        showDivider = true,
                        rightButtonAction = {
                            getRouter().backPress()
                        }
                    )
                )

                title.text = email?.let {
                    getString(R.string.magic_link_alert_subtitle, it).highlight(it)
                }
            }
        }
    }
}
