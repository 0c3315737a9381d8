/*
 * Hosts one fragment container and two overlay layers, and counts fragment commits to decide
 * back-stack entries, transitions and back navigation. Fragments come in through
 * showFragmentOrQueue, which first clears the back stack, or through the companion showFragment
 * overloads; both paths end in commitFragment. While the activity is paused, fragments are queued
 * and onResume replays them. The pause flag and commit count are kept across recreation through
 * the saved-state bundle. Overlays are shown by setOverlayVisible and hidden only when
 * releaseOverlay brings the show count back to zero, and onResume reports an app-open event once
 * whenever the application marks one as pending.
 */
package app.ui.host

import view.utils.BindingAdapters
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.network.api.DeviceInfoService
import app.organisation.applyDefaults
import app.organisation.inflate
import app.organisation.setStatusBarColor
import app.startup2.AppContext
import org.koin.android.ext.android.inject
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.garvovel.core.utils.analytics.Analytics
import app.dialog.ThemedAlertDialog
import app.ui.binding.HeaderFrameBinding
import app.logging.Logger
import locale.LocaleHelper

/**
 * Base activity providing fragment host functionality.
 */
abstract class FragmentHostActivity : ComparisonHost() {

    private val appContextLazy: Lazy<AppContext> = inject()
    /**
     * Set when a fragment is queued during a pause; onResume replays the queue only when this is
     * true.
     */
    private var pendingFragmentAdd = false
    /**
     * True from onPause until onResume, and also restored from saved state.
     */
    private var isPaused = false
    /**
     * Commits made by commitFragment since the back stack was last cleared. At zero, the next
     * commit counts as the first: it stays off the back stack. At one, back finishes the activity.
     */
    private var fragmentAddedCount = 0
    /**
     * Outstanding overlay shows: each show in setOverlayVisible adds one and each releaseOverlay
     * removes one.
     */
    @JvmField var overlayCount = 0

    /**
     * Binding from the base layout inflated in onCreate; null before that.
     */
    var progressHost: ViewDataBinding? = null
        private set
    private var primaryOverlay: RelativeLayout? = null
    private var secondaryOverlay: RelativeLayout? = null

    // Transitions
    var exitAnim = 0
    /**
     * One-shot transition resources, together with exitAnim, used by the next commitFragment and
     * by finish. commitFragment resets both to zero, and zero selects its defaults.
     */
    var enterAnim = 0

    // Resource IDs
    private val containerId = 2131362069

    /**
     * Dialogs here are dismissed in onPause if still showing, and the list is replaced on every
     * pause, so each dialog is tracked through one pause at most.
     */
    @JvmField
    var pendingDialogs = ArrayList<ThemedAlertDialog>()
    /**
     * Fragments waiting for the next onResume; a set, so one instance is queued once. It is null
     * after onDestroy, which makes later queue attempts drop the fragment.
     */
    private var pendingFragments: HashSet<Fragment>? = HashSet()

    /**
     * Releases one overlay. When none is left, the cleanup runs on the UI thread.
     */
    fun releaseOverlay() {
        // Example: two shows give 2, the first release gives 1 and keeps the layers, and the
        // second gives 0 and hides both. Extra releases can push the count below zero until the
        // posted block resets it.
        overlayCount--
        if (overlayCount <= 0) {
            // runOnUiThread runs the block at once on the UI thread and posts it from any other
            // thread.
            runOnUiThread {
                primaryOverlay?.visibility = View.GONE
                secondaryOverlay?.visibility = View.GONE
                overlayCount = 0
            }
        }
    }

    /** The same release under the name the session player's progress-restoring handler calls it. */
    fun dismissProgress() = releaseOverlay()

    /**
     * Passes the flag to the header binding, if the content view uses one.
     */
    fun setProgressEnabled(visible: Boolean) {
        val holder = progressHost
        // Only a HeaderFrameBinding receives the flag; a null binding or any other type is left as
        // it is.
        if (holder != null && holder is HeaderFrameBinding) {
            holder.setEnabled(visible)
        }
    }

    /**
     * Shows the primary overlay if requested and present, otherwise the secondary one, and counts it.
     */
    fun setOverlayVisible(visible: Boolean) {
        // A false argument still shows a layer, the secondary one, as does a true argument when
        // the primary one is missing. If the chosen layer is absent, nothing is shown or counted.
        if (visible && primaryOverlay != null) {
            primaryOverlay!!.visibility = View.VISIBLE
            overlayCount++
        } else if (secondaryOverlay != null) {
            secondaryOverlay!!.visibility = View.VISIBLE
            overlayCount++
        }
    }

    /**
     * Shows the fragment immediately, or queues it to be added later.
     */
    fun showFragmentOrQueue(fragment: Fragment) {
        // While paused, the fragment waits in the queue for onResume instead of being committed.
        if (isPaused) {
            if (pendingFragments != null) {
                pendingFragmentAdd = true
                pendingFragments!!.add(fragment)
            }
        } else {
            pendingFragmentAdd = false
            // Nothing is committed once the activity is finishing.
            if (!isFinishing) {
                try {
                    val fragmentManager = supportFragmentManager
                    // Clearing the whole back stack and zeroing the count turns this fragment into
                    // the first commit. It is therefore kept off the back stack and gets the
                    // first-commit transitions.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    fragmentAddedCount = 0
                    showFragment(this, fragment)
                } catch (ignored: IllegalStateException) {
                    // ignore
                }
            }
        }
    }

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super.attachBaseContext, so the base context is already attached when the
        // locale is applied.
        LocaleHelper.applyLocale(this, false)
    }

    override fun finish() {
        super.finish()
        // Uses whatever enterAnim and exitAnim hold; commitFragment resets them, so they are zero
        // unless they were set after the last commit.
        overridePendingTransition(enterAnim, exitAnim)
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            // Example: with a count of 3 and two back-stack entries, back pops one and leaves 2.
            // Once the count is 1, back finishes instead of popping. An empty back stack finishes
            // regardless of the count.
            if (fragmentAddedCount == 1) {
                finish()
            } else {
                fragmentManager.popBackStack()
                fragmentAddedCount--
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Defaults and the status bar colour are applied before super.onCreate.
        applyDefaults()
        setStatusBarColor(2131100498)
        super.onCreate(savedInstanceState)

        progressHost = inflate(R.layout.activity_base)
        setProgressEnabled(false)

        // Looked up after the base layout is inflated; an overlay that is not found stays null and
        // the overlay methods skip it.
        primaryOverlay = findViewById(R.id.popup_container)
        secondaryOverlay = findViewById(R.id.background_overlay)

        // An intent carrying a "show_message" string has it shown as a dialog on creation.
        val message = intent.getStringExtra("show_message")
        if (message != null) {
            BindingAdapters.showDialogFromText(this, null, message)
        }
    }

    final override fun onDestroy() {
        pendingFragments = null
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        isPaused = true
        // Showing dialogs are dismissed only when the activity is not finishing, but the list is
        // cleared either way.
        if (!isFinishing) {
            for (dialog in pendingDialogs) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        pendingDialogs = ArrayList()
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads back the values written in onSaveInstanceState; onResume later sets isPaused back
        // to false.
        isPaused = savedInstanceState.getBoolean("isPaused")
        fragmentAddedCount = savedInstanceState.getInt("fragmentAddedCount")
    }

    final override fun onResume() {
        super.onResume()
        isPaused = false

        // isPaused is already false here, so each queued fragment is committed rather than added
        // back into the set being iterated. Each replay clears the back stack, so the fragment
        // that comes last in the set's order ends up shown.
        if (pendingFragmentAdd) {
            pendingFragmentAdd = false
            if (pendingFragments != null) {
                for (fragment in pendingFragments!!) {
                    showFragmentOrQueue(fragment)
                }
                pendingFragments!!.clear()
            }
        }

        val application = application as MainApplication

        // A non-null value works as a one-shot flag: the open event and device info are sent once,
        // and then the field is cleared.
        val pendingDeepLink = application.wasInForeground
        if (pendingDeepLink != null) {
            if (intent.data != null) {
                val data = intent.data
                var pagePath = data.toString()
                try {
                    // Drops the query string: for example, "a/b?c=1" becomes "a/b".
                    pagePath = pagePath.split("?")[0]
                } catch (e: Exception) {
                    // ignore
                }
                Analytics.trackOpenAppEvent(pagePath)
            } else {
                Analytics.trackOpenAppEvent()
            }
            DeviceInfoService.sendDeviceInfo()
            application.wasInForeground = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isPaused", isPaused)
        outState.putInt("fragmentAddedCount", fragmentAddedCount)
    }

    /**
     * Puts the fragment into the container with the configured or default transitions.
     * Nothing is added if skipIfExists is set and a fragment with this tag already exists.
     * With replaceCurrent, the fragment currently in the container is handed to the transaction first.
     */
    fun commitFragment(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String?,
        replaceCurrent: Boolean,
        skipIfExists: Boolean,
    ) {
        val fragmentManager = supportFragmentManager
        val containerId = containerId

        // Read before the transaction starts; it drives both the removal under replaceCurrent and
        // the choice of transitions.
        val currentFragment = fragmentManager.findFragmentById(containerId)

        try {
            val existingFragment = fragmentManager.findFragmentByTag(tag)
            var actuallyAdd = true
            // With skipIfExists false, an existing fragment under the same tag does not stop the
            // commit.
            if (existingFragment != null && skipIfExists) {
                actuallyAdd = false
            }

            if (actuallyAdd) {
                val transaction = fragmentManager.beginTransaction()

                // The first commit after a cleared stack is never added to the back stack, so back
                // from that screen finishes the activity.
                if (addToBackStack && fragmentAddedCount > 0) {
                    transaction.addToBackStack(tag)
                }

                if (fragmentAddedCount > 0) {
                    // A later commit into an empty container gets no enter animation unless
                    // enterAnim is set, and exitAnim is ignored. Other later commits fall back to
                    // sliding defaults. The pop transitions are fixed in both cases.
                    if (replaceCurrent && currentFragment == null) {
                        transaction.setCustomAnimations(if (enterAnim == 0) com.cyletix.lasting.R.anim.anim_no_anim else enterAnim, com.cyletix.lasting.R.anim.slide_out_left, com.cyletix.lasting.R.anim.slide_in_left, com.cyletix.lasting.R.anim.slide_out_right)
                    } else {
                        transaction.setCustomAnimations(if (enterAnim == 0) com.cyletix.lasting.R.anim.slide_from_right else enterAnim, if (exitAnim == 0) com.cyletix.lasting.R.anim.slide_out_left else exitAnim, com.cyletix.lasting.R.anim.slide_in_left, com.cyletix.lasting.R.anim.slide_out_right)
                    }
                } else {
                    // First commit: enterAnim and exitAnim, when set, also serve as the pop
                    // transitions.
                    transaction.setCustomAnimations(if (enterAnim == 0) com.cyletix.lasting.R.anim.anim_no_anim else enterAnim, if (exitAnim == 0) com.cyletix.lasting.R.anim.slide_out_left else exitAnim, if (enterAnim == 0) com.cyletix.lasting.R.anim.slide_in_left else enterAnim, if (exitAnim == 0) com.cyletix.lasting.R.anim.slide_out_right else exitAnim)
                }

                // Clear explicit transitions after setting effect
                enterAnim = 0
                exitAnim = 0

                if (replaceCurrent) {
                    if (currentFragment != null) {
                        // The current fragment is removed explicitly before replace, and the new
                        // fragment becomes the primary navigation fragment.
                        transaction.remove(currentFragment)
                    }
                    if (containerId == 0) {
                        throw IllegalArgumentException("Must use non-zero containerViewId")
                    }
                    transaction.replace(containerId, fragment, tag)
                    transaction.setPrimaryNavigationFragment(fragment)
                    // commitAllowingStateLoss lets the commit go through even after state has been
                    // saved.
                    transaction.commitAllowingStateLoss()
                } else {
                    if (containerId == 0) {
                        throw IllegalArgumentException("Must use non-zero containerViewId")
                    }
                    transaction.replace(containerId, fragment, tag)
                    transaction.commitAllowingStateLoss()
                }
                // Counted only after a commit; a skipped commit or an exception leaves the count
                // unchanged.
                fragmentAddedCount++
            }
        } catch (e: Exception) {
            // Every exception, including the zero-container check above, is logged and not
            // rethrown.
            Logger.instance.logError(e)
        }
    }

    /**
     * Returns the application as MainApplication.
     */
    fun getMainApplication(): MainApplication {
        return application as MainApplication
    }


    companion object {
        const val NONE = 0

        fun showFragment(activity: FragmentHostActivity, fragment: Fragment) {
            // Defaults to adding the fragment to the back stack.
            showFragment(activity, fragment, true)
        }

        /**
         * The form the session screens call (from Java too), with the trailing default-argument mask
         * of the shipped call (28, 30); the mask is not read.
         */
        @JvmStatic
        fun showFragment(activity: FragmentHostActivity, fragment: Fragment, addToBackStack: Boolean, mask: Int) {
            showFragment(activity, fragment, addToBackStack)
        }

        fun showFragment(
            activity: FragmentHostActivity,
            fragment: Fragment,
            addToBackStack: Boolean,
        ) {
            // The class's simple name is the tag, with replaceCurrent on and skipIfExists off, so
            // repeated fragments of the same class are all committed.
            activity.commitFragment(
                fragment,
                addToBackStack,
                fragment.javaClass.simpleName,
                true,
                false
            )
        }
    }
}
