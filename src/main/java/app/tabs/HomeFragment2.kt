/*
 * Hosts one tab's nested navigation graph. onViewCreated finds the NavHostFragment in this
 * fragment's layout, keeps its NavController and registers a back callback. onResume enables that
 * callback, makes this fragment the primary navigation fragment and publishes the controller to
 * the activity-wide AppbarViewModel; onPause disables the callback. Because onViewCreated runs
 * before onResume, the controller has already been looked up when it is published.
 */
package app.tabs

import app.logging.LogTagFactory

import app.logging.Logger

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import app.navigation.AppRouter

import app.ui.base.RouterBindingFragment

import app.ui.binding.FragmentHolderBinding

import com.cyletix.lasting.R
import com.cyletix.lasting.main.vm.AppbarViewModel

class HomeFragment2 : RouterBindingFragment<AppRouter, FragmentHolderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_navhost_home

    /**
     * Scoped to the activity, so every tab writes to the same currentNavController and it ends up
     * holding the controller of the most recently resumed tab.
     */
    private val appbarViewModel by activityViewModels<AppbarViewModel>()

    private val navHostId = R.id.home_fragment_host_view
    /**
     * Null until onViewCreated, and stays null if no NavHostFragment sits under navHostId.
     */
    private var navController: NavController? = null
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // While enabled, this callback consumes the back press; with a null controller the
            // press is swallowed, and the Boolean returned by navigateUp is not used.
            navController?.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        // The hash code tells apart instances of this class that are created anew after
        // configuration changes or tab switches.
        logger.log("\ud83c\udfe0 #${hashCode()}  onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83c\udfe0 #${hashCode()}  onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83c\udfe0 #${hashCode()}  onDestroyView()")
    }

    override fun onPause() {
        super.onPause()
        // Disabled here so that a paused tab no longer consumes back presses meant for the tab now
        // in front.
        backPressedCallback.isEnabled = false
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83c\udfe0 #${hashCode()}  onPause()")
    }

    override fun onResume() {
        super.onResume()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83c\udfe0 #${hashCode()}  onResume()")
        backPressedCallback.isEnabled = true
        // The visible tab is the activity's primary navigation fragment: the main screen's router navigates in its graph.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        // Skipped when the controller is null, which leaves the view model holding whatever
        // controller was published before.
        navController?.let {
            appbarViewModel.currentNavController.setValue(it)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83c\udfe0 #${hashCode()}  onViewCreated()")
        navController = (
                (
                        childFragmentManager
                            .findFragmentById(navHostId)
                            as? NavHostFragment
                        )
                    ?.navController
            )
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so each
        // new view registers it once more.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

    }

}
