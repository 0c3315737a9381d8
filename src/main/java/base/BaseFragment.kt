/*
 * Hosts the pairing-code step on a data-bound layout and wires its view model in a fixed order.
 * onCreateView inflates the binding and ties it to the view lifecycle. onViewCreated then runs the
 * subclass hook, registers the view model as a lifecycle observer, and, when the binding is a
 * PairingBindingBase, hooks the footer click to pairUser. Finally it observes pairingResult and
 * calls navigateNext on SUCCESS. onDestroyView clears the binding field.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.resource.Resource
import app.resource.Status
import app.ui.binding.PairingBindingBase
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseNavigator
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the onboarding "enter your partner's code" step: the pairing-code layout
 * (fragment_input_pairing_code) over the host's navigator. The screen sets itself up in
 * onViewCreated(), names its analytics location, and moves on with navigateNext. The typed code is
 * paired as in the partner flow (PartnerPairViewModel.pairUser from the footer, the binding showing
 * its state); a pairing that succeeds moves the flow on (navigateNext).
 */
abstract class BaseFragment<TRouter : BaseNavigator> : Fragment() {

    /** Null before onCreateView and after onDestroyView. */
    var binding: ViewDataBinding? = null

    /** The navigator of the host activity. */
    @Suppress("UNCHECKED_CAST")
    val navigator: TRouter
        get() = (requireActivity() as ComparisonHost).getRouter() as TRouter

    /** Pairs the typed code (PATCH users/{id} with the partner code), as the partner flow's code screen does. */
    val pairViewModel: PartnerPairViewModel by viewModel()

    /** The same navigator (the name the R8 task hub calls it by). */
    fun router(): TRouter = navigator

    /** The analytics location of the step. */
    abstract val locationName: String

    /** Moves the flow on to the next step. */
    abstract fun navigateNext()

    /** Runs once the view exists (the screen's own setup). */
    open fun onViewCreated() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_input_pairing_code, container, false)
        // With the view lifecycle as owner, LiveData bound in the layout stops updating when the
        // view is destroyed, not only when the fragment ends.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass hook runs before the pairing wiring. A subclass that reads pairViewModel
        // there gets the instance Koin resolves, but the footer listener isn't set yet.
        onViewCreated()
        // Added to the fragment's own lifecycle, not viewLifecycleOwner's, so the view model
        // follows the fragment's states.
        lifecycle.addObserver(pairViewModel)
        (binding as? PairingBindingBase)?.let { pairing ->
            pairing.setPairViewModel(pairViewModel)
            pairing.setBusy(true)
            // Each click reads the code from codeView at that moment and starts a new pairing with
            // it.
            pairing.footer.root.setOnClickListener { pairViewModel.pairUser(pairing.codeView.getCode()) }
        }
        // Observed with viewLifecycleOwner, so each new view registers its own observer and the
        // old one goes away with the old view. Only SUCCESS moves the flow on; other statuses, and
        // values that aren't a Resource, are ignored.
        pairViewModel.pairingResult().observe(viewLifecycleOwner) { result ->
            if ((result as? Resource<*>)?.status == Status.SUCCESS) navigateNext()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected while the fragment instance
        // stays alive, for example on the back stack.
        binding = null
    }
}
