/*
 * Inflates layoutId itself. Only when usesDataBinding returns true does it bind the root and tie
 * the binding to the view lifecycle; otherwise binding stays null. onViewCreated then calls
 * setupUi, which by default registers the Koin view model as a lifecycle observer. onDestroyView
 * drops the binding so the old view isn't held.
 */
package paired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseNavigator
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the onboarding's "you are paired" step (app.onboarding.pairing.OnboardingPairedFragment,
 * which names it SessionFragmentBase): the screen of [layoutId] over the host's navigator and the
 * partner flow's PartnerPairedViewModel, which refreshes the user on each resume. A data-binding
 * layout is bound by its root's tag (the layout may be an alias of the one its binding is named
 * for). The screen sets itself up in setupUi and moves the flow on with navigateNext.
 */
abstract class PairedStepFragment<TRouter : BaseNavigator, TBinding : ViewDataBinding> : Fragment() {

    /**
     * Koin's viewModel delegate resolves on first read and scopes the instance to this fragment.
     */
    val viewModel: PartnerPairedViewModel by viewModel()

    /** Null before onCreateView and after onDestroyView. */
    var binding: TBinding? = null

    abstract val layoutId: Int

    open fun usesDataBinding(): Boolean = false

    /** The navigator of the host activity. */
    @Suppress("UNCHECKED_CAST")
    val navigator: TRouter
        get() = (requireActivity() as ComparisonHost).getRouter() as TRouter

    /** Moves the flow on to the next step. */
    abstract fun navigateNext()

    /** Runs once the view exists: the view model follows the screen's lifecycle. */
    open fun setupUi() {
        // An override that skips super leaves the view model off the lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(layoutId, container, false)
        if (usesDataBinding()) {
            val bound = DataBindingUtil.bind<TBinding>(root)!!
            // With a lifecycle owner, LiveData used in the layout updates only while the view is
            // alive.
            bound.lifecycleOwner = viewLifecycleOwner
            binding = bound
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps the binding from holding the destroyed view until the next
        // onCreateView.
        binding = null
    }
}
