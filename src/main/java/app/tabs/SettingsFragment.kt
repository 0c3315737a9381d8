/*
 * Settings tab holder that hosts a nested navigation graph and gives it the back button while the
 * tab is in front. onViewCreated resolves the NavController and registers a back callback bound to
 * the view. onResume and onPause toggle that callback, so only the resumed tab reacts. onResume
 * also sets this fragment as primary navigation fragment and pushes its controller into the shared
 * AppbarViewModel.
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

class SettingsFragment : RouterBindingFragment<AppRouter, FragmentHolderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_navhost_more

    /**
     * Activity-scoped, so the controller written here replaces whichever controller another tab
     * wrote earlier.
     */
    private val appbarViewModel by activityViewModels<AppbarViewModel>()


    private val navHostId = R.id.home_fragment_host_view
    /**
     * Assigned in onViewCreated and null if the fragment under navHostId is absent or has a
     * different type.
     */
    private var navController: NavController? = null
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The press is consumed while the callback is enabled, regardless of whether the
            // controller exists or navigateUp succeeds.
            navController?.navigateUp()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\u2699\ufe0f #${hashCode()}  onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\u2699\ufe0f #${hashCode()}  onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\u2699\ufe0f #${hashCode()}  onDestroyView()")
    }

    override fun onPause() {
        super.onPause()
        // Disabled first so that a paused tab stops intercepting back before anything else runs.
        backPressedCallback.isEnabled = false
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\u2699\ufe0f #${hashCode()}  onPause()")
    }

    override fun onResume() {
        super.onResume()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\u2699\ufe0f #${hashCode()}  onResume()")
        // Enabled again for the resumed tab, undoing the switch made in onPause.
        backPressedCallback.isEnabled = true
        // The visible tab is the activity's primary navigation fragment: the main screen's router navigates in its graph.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        // A null controller means nothing is published, so the app bar keeps following the
        // previously stored controller.
        navController?.let {
            appbarViewModel.currentNavController.setValue(it)
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\u2699\ufe0f #${hashCode()}  onViewCreated()")
        // The safe cast yields null instead of throwing when the child is missing or is not a
        // NavHostFragment.
        navController = (
                (
                        childFragmentManager
                            .findFragmentById(navHostId)
                            as? NavHostFragment
                        )
                    ?.navController
            )
        // Bound to viewLifecycleOwner so that each view has exactly one registration, which is
        // removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

    }

}
