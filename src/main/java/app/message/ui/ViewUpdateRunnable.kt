/*
 * Runs one of several UI updates picked by kind, casting target to the type each branch needs and
 * applying the flag present. Kind 0 sets a MessageScreen's editing state, and kind 1 sets a
 * MessageActivity's search state. Kind 2 swaps a text view for a blurred snapshot in a sibling
 * image view, or back. Kind 3 toggles notes on a comparison fragment, kind 4 routes splash startup
 * from the launching intent, and any other kind shows the soft keyboard for a view. A target of
 * the wrong type throws ClassCastException at that branch's cast.
 */
package app.message.ui

import app.comparison.BaseComparisonFragment
import app.splash.SplashBaseFragment
import app.splash.SplashCallback
import app.session.CallbackAdapter
import app.ui.DynamicLinkFailureListener
import app.ui.binding.ListScreenBinding2
import app.bootstrap.Bootstrapper as BlurHelper
import com.cyletix.lasting.message.MessageActivity
import com.garvovel.core.utils.analytics.Values
import androidx.core.content.ContextCompat as ContextHelper
import app.config.DeeplinkNavigator
import app.config.DefaultDeeplinkRouter as DeeplinkParser
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.core.view.WindowInsetsControllerCompat as InsetsController
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.logging.Logger
import kotlinx.serialization.serializer
import payload.PushPayload
import kotlinx.serialization.json.Json
import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class ViewUpdateRunnable(val kind: Int, val target: Any, val present: Boolean) : Runnable {

    override fun run() {

        when (kind) {
            0 -> {
                target as MessageScreen
                val progressView: ListScreenBinding2 = target.getBinding() as ListScreenBinding2
                progressView.setEditing(present)
            }
            1 -> {
                target as MessageActivity
                target.searching = present
                (target.getBinding() as ListScreenBinding2).setSearching(target.searching)
            }
            2 -> {
                target as AppCompatTextView
                // Skips a view that is not yet measured, because Bitmap.createBitmap throws for a
                // zero width or height.
                if (target.width > 0 && target.height > 0) {
                    // Only siblings in the text view's parent are searched; a parent that is not a
                    // ViewGroup fails the cast.
                    target.parent.let { it as ViewGroup }.let { viewGroup ->
                        (0 until viewGroup.childCount).forEach { index ->
                            viewGroup.getChildAt(index).let { it as? AppCompatImageView }
                                ?.let {
                                    if (present) {
                                        val blurredImageView = it
                                        // The blur uses Bootstrapper's renderScript, so a missing
                                        // instance stops the branch with a RuntimeException.
                                        if (BlurHelper.instance == null)
                                            throw RuntimeException("BlurKit not initialized!")
                                        // 25 is the largest radius ScriptIntrinsicBlur accepts.
                                        val r = 25f
                                        // Snapshot of the text view at its current size; ARGB_8888
                                        // uses 4 bytes per pixel, so a 300 x 100 view takes
                                        // 120,000 bytes.
                                        val bitmap =
                                            Bitmap.createBitmap(
                                                target.width,
                                                target.height,
                                                Bitmap.Config.ARGB_8888
                                            )
                                        val canvas = Canvas(bitmap)
                                        target.draw(canvas)
                                        // The input wraps the snapshot, and the output gets the
                                        // same type. The blur writes into the output, and copyTo
                                        // puts the result back into the same bitmap, so no second
                                        // bitmap is made.
                                        val input =
                                            Allocation.createFromBitmap(
                                                BlurHelper.renderScript,
                                                bitmap
                                            )
                                        val output =
                                            Allocation.createTyped(
                                                BlurHelper.renderScript,
                                                input.type
                                            )
                                        val script: ScriptIntrinsicBlur =
                                            ScriptIntrinsicBlur.create(BlurHelper.renderScript, Element.U8_4(BlurHelper.renderScript))
                                        script.setRadius(r)
                                        script.setInput(input)
                                        script.forEach(output)
                                        output.copyTo(bitmap)
                                        blurredImageView.setImageBitmap(bitmap)
                                        blurredImageView.visibility = View.VISIBLE
                                        // INVISIBLE rather than GONE, so the text view keeps its
                                        // place in the layout.
                                        target.visibility = View.INVISIBLE
                                    } else {
                                        it.visibility = View.GONE
                                        target.visibility = View.VISIBLE
                                    }
                                }
                                ?.let { return }
                        }
                    }
                }
            }
            3 -> {
                target as BaseComparisonFragment<*>
                target.onNotesToggled(present)
            }
            4 -> {
                target as SplashBaseFragment
                // With no current activity the intent is null and every check below fails. The
                // last else then still loads user data and continues with the user.
                val isForegroundActivity = target.currentActivity()
                val intent = isForegroundActivity?.intent
                // When present is false, nothing in the intent is read and the flow continues
                // without a user.
                if (present) {
                    val data = intent?.data
                    // A data URI goes to handleDeepLink and is also resolved as a dynamic link;
                    // intent is non-null here because data was read from it.
                    if (null != data) {
                        target.handleDeepLink(data)
                        val observable = FirebaseDynamicLinks.getInstance().getDynamicLink(intent!!)
                        val lifecycleOwner = target.lifecycleOwner()
                        val closure = 1
                        val lambda = SplashCallback(target, closure)
                        observable.addOnSuccessListener(lifecycleOwner, CallbackAdapter(7, lambda))
                        observable.addOnFailureListener(target.lifecycleOwner(), DynamicLinkFailureListener(7,
                            target
                        ))
                    } else if (null != intent && intent.hasExtra("data")) {
                        val firebaseDataJson = intent.getStringExtra("data")
                        if (null != firebaseDataJson) {
                            try {
                                Json.Default.serializersModule.serializer<PushPayload>()
                                // reaching this point is treated as a failure
                                throw NullPointerException()
                            } catch (e: Exception) {
                                Logger.tree.log(e)
                            }
                        }
                    } else if (null != intent?.extras) {
                        val extras = intent.extras
                        if (null != extras) {
                            if (extras.containsKey("deepLinkUrl")) {
                                val campaignId = extras.getString("CIO-Delivery-ID")
                                val messageId = extras.getString("CIO-Delivery-Token")
                                val deepLinkUrl = extras.getString("deepLinkUrl")
                                val title = extras.getString("title")
                                val body = extras.getString("body")
                                val notificationType = extras.getString("notification_type")
                                val messageVariant = extras.getString("message_variant")

                                val uriData = deepLinkUrl?.let { Uri.parse(it) }

                                if (null == uriData) {
                                    if (present) {
                                        target.splashViewModel().loadUserData()
                                        target.profileModule().continueWithUser()
                                    } else {
                                        target.profileModule().continueWithoutUser()
                                    }
                                } else {
                                    // The link type is resolved before the try, so the catch block
                                    // can pass it to the navigator.
                                    val link = DeeplinkParser.INSTANCE.resolveDeeplinkType(uriData)
                                    try {
                                        Json.Default.serializersModule.serializer<PushPayload>()
                                        // reaching this point is treated as a failure
                                        throw NullPointerException()
                                    } catch (e: Exception) {
                                        // The error is logged and routing continues here. With
                                        // present set, user data is loaded and DeeplinkNavigator
                                        // launches the resolved link with the deep-link location
                                        // name.
                                        Logger.tree.error(e)
                                        if (present) {
                                            target.splashViewModel().loadUserData()
                                            DeeplinkNavigator.`launch$default`(
                                                target.appContext(),
                                                link,
                                                uriData,
                                                Values.LOCATION_DEEP_LINK.displayName,
                                                8
                                            )
                                        } else {
                                            target.profileModule().continueWithoutUser()
                                        }
                                    }
                                }
                            } else {
                                target.splashViewModel().loadUserData()
                                target.profileModule().continueWithUser()
                            }
                        }
                    } else if (null != intent?.getStringExtra("TYPE_EXTRA")) {
                        // A TYPE_EXTRA string, or no matching extra at all, ends the same way:
                        // user data is loaded and the flow continues with the user.
                        target.splashViewModel().loadUserData()
                        target.profileModule().continueWithUser()
                    } else {
                        target.splashViewModel().loadUserData()
                        target.profileModule().continueWithUser()
                    }
                } else {
                    target.profileModule().continueWithoutUser()
                }
            }
            else -> {
                target as View
                if (present) {
                    var controller: InsetsController? = null

                    var insetsCompat: Any? = null
                    // Below API 30 the compat controller needs the Activity's window, so the
                    // context chain is unwrapped through ContextWrapper until an Activity appears.
                    if (Build.VERSION.SDK_INT < 30) {
                        var context = target.context
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window = context.window
                                if (window != null) {
                                    insetsCompat = InsetsController(window, target)
                                    controller = insetsCompat
                                }
                                // Stops at the first Activity even when its window is null, which
                                // leaves no controller.
                                break
                            }
                            context = context.baseContext
                        }
                    } else {
                        // From API 30, ViewCompat asks the view itself; this can return null, for
                        // example for a view not attached to a window.
                        insetsCompat = InsetsCompat.getWindowInsetsController(
                            target
                        )
                        controller = insetsCompat
                    }
                    if (null != insetsCompat) {
                        // With a controller, the IME is requested through window insets and the
                        // InputMethodManager path is skipped.
                        controller!!.show(androidx.core.view.WindowInsetsCompat.Type.ime())
                        return
                    }
                }
                // Reached when present is false or no controller was found. The !! throws if the
                // service is missing, and SHOW_IMPLICIT marks the request as not made explicitly
                // by the user.
                val inputMethodManager =
                    ContextHelper.getSystemService(target.getContext(), InputMethodManager::class.java)!!
                inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
