/*
 * Base of the paywall. It inflates fragment_premium, binds the premium view model and a header
 * with a back button, and reports the opening to analytics. Premium status comes only from the
 * user LiveData: a successful result for a premium user calls onEnter. An active subscription only
 * triggers fetchUser(false), and its result reaches that same observer, as does the fetch run on
 * every onResume. Each of these results is checked anew, so onEnter can run more than once while
 * the screen stays.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.resource.Status
import app.ui.binding.PremiumBinding
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseRouter
import appbar.AppBarState
import billing.SubscriptionListener
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.utils.analytics.Values
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Base of the paywall (PremiumFragment): the plans of fragment_premium over the premium view
 * model (Play Billing and the user). The screen is entered once the server reports the user
 * premium ([onEnter]; a subscription that billing reports active only makes it ask the server
 * again), and left by its header's back button ([onExit]). The plan cards report to it
 * (SubscriptionListener) and read [binding] and [getSubscriptionConfig].
 */
abstract class BaseViewModelFragment<TRouter : BaseRouter> : Fragment(), SubscriptionListener {

    /**
     * Koin resolves this lazily on first access, as a view model of this fragment.
     */
    private val premiumViewModel: PremiumViewModel by koinViewModel()

    /** Null before onCreateView and after onDestroyView. */
    @JvmField
    var binding: PremiumBinding? = null

    /** The screen's view model (the premium view model). */
    fun viewModel(): PremiumViewModel = premiumViewModel

    /** Where the plan cards read the subscription keys (the premium view model). */
    fun getSubscriptionConfig(): PremiumViewModel = premiumViewModel

    /** The router of the host activity. */
    @Suppress("UNCHECKED_CAST")
    fun router(): TRouter = (requireActivity() as ComparisonHost).getRouter() as TRouter

    /** The user is premium (as the server says). */
    abstract fun onEnter()

    /** The user leaves the paywall. */
    abstract fun onExit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets the fragment's lifecycle events from onCreate on.
        lifecycle.addObserver(premiumViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is fixed: every subclass shows the same fragment_premium plans screen.
        val inflated = DataBindingUtil.inflate<PremiumBinding>(inflater, R.layout.fragment_premium, container, false)
        // Bindings in the layout stop observing when the view goes, not when the fragment does.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's arguments win over the host activity's intent.
        (arguments?.getString("LOCATION_EXTRA") ?: activity?.intent?.getStringExtra("LOCATION_EXTRA"))
            ?.let { premiumViewModel.setFromLocation(it) }
        // Sent each time the view is created, which includes coming back from the back stack.
        premiumViewModel.trackEvent(Values.ACTION_PREMIUM_SCREEN_OPENED)
        // onCreateView set binding just before this call, so the non-null assertion holds here.
        binding!!.apply {
            setPremiumViewModel(premiumViewModel)
            // The header's back arrow only calls onExit; the subclass decides where the user goes.
            header.bind(AppBarState(backButton = true, backClickListener = View.OnClickListener { onExit() }))
        }
        premiumViewModel.userResult().observe(viewLifecycleOwner) { result ->
            if (result?.status == Status.SUCCESS && result.data?.isPremium == true) {
                // This runs again for every later successful premium result, including those from
                // the fetch in onResume.
                onEnter()
            }
        }
        // A purchase is premium only once the server has it: the user is fetched again.
        premiumViewModel.getSubscriptionActive().observe(viewLifecycleOwner) { active ->
            if (active == true) premiumViewModel.fetchUser(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for the user again each time the screen comes to the front, so a status that
        // changed meanwhile is picked up by the observer above.
        premiumViewModel.fetchUser(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the destroyed views from being held while the fragment lives on.
        binding = null
    }
}
