/*
 * Sends a sign-in result to the result observer for the screen it came from, choosing the observer
 * class by the fragment's runtime type. The two entry points build different observer variants for
 * the same screen. Each call builds a fresh observer, so nothing is kept between results.
 */
package app.login

import android.content.Context
import androidx.fragment.app.Fragment
import app.resource.Resource
import app.resource.Status

/**
 * Hands the results the sign-in screens observe to the screens' result callbacks: the log-in
 * screen's (SeriesLoginObserver), the sign-up screen's (CreateAccountObserver) and the magic-link
 * screen's (MagicLinkObserver). A failure is shown on the screen; a success moves the sign-in on.
 */
object ConsentFormDataManager {

    /**
     * The results that carry the signed-in user (magic link) or the user's series (log in, sign
     * up: the sign-in is done).
     */
    @JvmStatic
    fun handleUserRequest(context: Context, fragment: Fragment, resource: Resource<*>?) {
        // The first matching branch wins, and there is no else, so a fragment of any other type
        // drops the result without a call.
        when (fragment) {
            is LoginBaseFragment -> SeriesLoginObserver(fragment, 0).invoke(resource)
            is CreateAccountFragment -> CreateAccountObserver(fragment, 1).invoke(resource)
            is MagicLinkBaseFragment -> MagicLinkObserver(fragment, 0).invoke(resource)
        }
    }

    /**
     * The results of the request itself: sign-up's new user, the magic link sent (the "check your
     * email" screen shows the address it went to, the one typed in the field).
     */
    @JvmStatic
    fun handleLoginRequest(context: Context, fragment: Fragment, resource: Resource<*>?) {
        when (fragment) {
            is CreateAccountFragment -> CreateAccountObserver(fragment, 0).invoke(resource)
            is MagicLinkBaseFragment -> MagicLinkObserver(fragment, 1).invoke(
                if (resource?.status == Status.SUCCESS) {
                    // On success the request's own payload is replaced by the email field's text,
                    // read at the moment the result is handled.
                    Resource(Status.SUCCESS, fragment.binding.emailEditText.textOf)
                } else {
                    // Loading, failure and a null resource pass through unchanged; a null resource
                    // has a null status, so it never takes the success branch.
                    resource
                }
            )
        }
    }
}
