/*
 * Joins a data-binding fragment to the Koin-provided premium view model and turns its observed
 * results into subclass hooks. For each view, onCreateView inflates layoutId and stores binding,
 * and onViewCreated calls onViewReady and then observes the user and subscription results on the
 * view's lifecycle. Subclasses supply layoutId and onPurchaseComplete and navigate through router,
 * which requires the host activity to implement ComparisonHost.
 */
package premiumbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.resource.Status
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseRouter
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the premium screens shown after a purchase: a
 * data-binding screen over the premium view model. Once the view exists onViewReady runs; a
 * loaded user goes to onUserLoaded and a subscription that billing reports active to
 * onPurchaseComplete.
 */
abstract class PremiumViewModelFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : Fragment() {

    /**
     * Koin resolves it lazily on first access; onCreate touches it first and registers it as an
     * observer of the fragment's lifecycle.
     */
    private val premiumViewModel: PremiumViewModel by viewModel()

    /** The screen's view model (the premium view model). */
    val viewModel: BaseViewModelNew
        get() = premiumViewModel

    /** Null before onCreateView and after onDestroyView. */
    var binding: TDataBinding? = null

    /**
     * The layout resource that onCreateView inflates; its generated binding class must match
     * TDataBinding.
     */
    abstract val layoutId: Int

    /** The router of the host activity. */
    @Suppress("UNCHECKED_CAST")
    val router: TRouter
        get() = (requireActivity() as ComparisonHost).getRouter() as TRouter

    /**
     * Gives the same value as the router property: it throws when the fragment has no activity or
     * the host is not a ComparisonHost, and the cast to TRouter is unchecked.
     */
    fun router(): TRouter = router

    open fun onViewReady() {}

    open fun onUserLoaded(user: User) {}

    abstract fun onPurchaseComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(premiumViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = DataBindingUtil.inflate<TDataBinding>(inflater, layoutId, container, false)
        // Tying the binding to the view's lifecycle makes LiveData expressions in the layout stop
        // updating once the view is destroyed.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs with binding already set and before either observer is attached.
        onViewReady()
        // Only a SUCCESS result with non-null data reaches onUserLoaded; loading results, errors
        // and nulls are dropped.
        premiumViewModel.userResult().observe(viewLifecycleOwner) { result ->
            if (result?.status == Status.SUCCESS) result.data?.let { onUserLoaded(it) }
        }
        // Every true value calls onPurchaseComplete, so it can run more than once; false and null
        // do nothing.
        premiumViewModel.getSubscriptionActive().observe(viewLifecycleOwner) { active ->
            if (active == true) onPurchaseComplete()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view; binding must not be used
        // outside the view's lifetime.
        binding = null
    }
}
