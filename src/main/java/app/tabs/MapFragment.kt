/*
 * Wraps the map tab's own navigation graph and routes back presses into it. The NavController
 * comes from the child NavHostFragment found in onViewCreated. A callback bound to the view
 * lifecycle sends back presses to navigateUp, but only between onResume and onPause. On resume the
 * fragment also becomes the primary navigation fragment and hands its controller to the shared
 * AppbarViewModel, so the app bar follows whichever tab is showing.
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

class MapFragment : RouterBindingFragment<AppRouter, FragmentHolderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_navhost_explore

    /**
     * Taken from the activity's ViewModelStore, so this tab and the other tabs share one instance.
     */
    private val appbarViewModel by activityViewModels<AppbarViewModel>()

    private val navHostId = R.id.map_fragment_host_view
    /**
     * Filled in onViewCreated; null when the child with navHostId is missing or is not a
     * NavHostFragment.
     */
    private var navController: NavController? = null
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // navigateUp pops within the nested graph only; since the callback is enabled, the
            // press is not passed on to other handlers even when the controller is null.
            navController?.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\uddfa #${hashCode()}  onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\uddfa #${hashCode()}  onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\uddfa #${hashCode()} onDestroyView()")
    }

    /**
     * Turning the callback off on pause keeps a background tab from swallowing back presses.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\uddfa #${hashCode()}  onPause()")
    }

    override fun onResume() {
        super.onResume()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\uddfa #${hashCode()} onResume()")
        // Re-enabled only after super.onResume, mirroring the disable in onPause.
        backPressedCallback.isEnabled = true
        // The visible tab is the activity's primary navigation fragment: the main screen's router navigates in its graph.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        // No value is published when the lookup failed, so an earlier tab's controller remains in
        // the view model.
        navController?.let {
            appbarViewModel.currentNavController.setValue(it)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\uddfa #${hashCode()}  onViewCreated()")
        // Looked up through childFragmentManager because the NavHostFragment is a child of this
        // fragment, not of the activity.
        navController = (
                (
                        childFragmentManager
                            .findFragmentById(navHostId)
                            as? NavHostFragment
                        )
                    ?.navController
            )
        // With viewLifecycleOwner, the dispatcher drops the callback on onDestroyView, so a
        // recreated view does not stack duplicate registrations.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
    }


}
