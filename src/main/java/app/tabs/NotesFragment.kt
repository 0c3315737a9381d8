/*
 * Container fragment for the notes tab that owns a nested NavHostFragment. Once the view exists,
 * the controller is resolved from the child fragment manager and a back callback is registered for
 * the view's lifetime. The callback is active only while the tab is resumed. On resume the tab
 * also claims primary navigation and stores its controller in the activity-scoped AppbarViewModel,
 * which the other tabs overwrite when they resume.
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

class NotesFragment : RouterBindingFragment<AppRouter, FragmentHolderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_navhost_activity_feed

    /**
     * Shared with the activity and with sibling tabs; the last setValue from a resumed tab is the
     * value the app bar sees.
     */
    private val appbarViewModel by activityViewModels<AppbarViewModel>()

    private val navHostId = R.id.home_fragment_host_view
    /**
     * Remains null before onViewCreated and whenever the lookup by navHostId does not yield a
     * NavHostFragment.
     */
    private var navController: NavController? = null
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Enabled callbacks take the press from the dispatcher, so back does nothing here when
            // the controller is null or navigateUp has nowhere to go.
            navController?.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\udcdd #${hashCode()}  onCreate()")
    }

    override fun onDestroy() {
        super.onDestroy()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\udcdd #${hashCode()}  onDestroy()")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\udcdd #${hashCode()}  onDestroyView()")
    }

    override fun onPause() {
        super.onPause()
        // Prevents this tab's callback from catching back presses after another tab has come to
        // the front.
        backPressedCallback.isEnabled = false
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\udcdd #${hashCode()}  onPause()")
    }

    override fun onResume() {
        super.onResume()
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\udcdd #${hashCode()}  onResume()")
        // Set after logging and before publishing, so the front tab handles back from the moment
        // it resumes.
        backPressedCallback.isEnabled = true
        // The visible tab is the activity's primary navigation fragment: the main screen's router navigates in its graph.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        // When the controller is null, nothing is published and the view model keeps its previous
        // controller.
        navController?.let {
            appbarViewModel.currentNavController.setValue(it)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logger = Logger.instance
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("\ud83d\udcdd #${hashCode()}  onViewCreated()")
        // Must run after super.onViewCreated, when the child NavHostFragment inflated from the
        // layout is expected to be attached.
        navController = (
                (
                        childFragmentManager
                            .findFragmentById(navHostId)
                            as? NavHostFragment
                        )
                    ?.navController
            )
        // Registered against the view lifecycle, so it is removed in onDestroyView and added again
        // when the view is rebuilt.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)
    }


}
