/*
 * The safe cast turns a null result, a result of another type or a lookup without a link into a
 * null link. Any kind but 1 does nothing.
 */
package app.splash

import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * The success callback of the splash's dynamic-link lookup (ViewUpdateRunnable 4, through
 * CallbackAdapter 7); [kind] 1 = the launch intent's link. A resolved link is routed like the
 * intent's own data; no link changes nothing (the intent's data was routed already).
 */
class SplashCallback(private val splash: SplashBaseFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val link = (result as? PendingDynamicLinkData)?.link
        if (kind == 1 && link != null) {
            splash.handleDeepLink(link)
        }
    }
}
