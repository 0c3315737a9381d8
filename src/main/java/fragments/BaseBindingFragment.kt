/*
 * Inflates the subclass's layout and ties the premium view model to the fragment's lifecycle. Its
 * user and subscription LiveData become subclass callbacks. The order matters: onCreate registers
 * the view model, onCreateView sets binding, and onViewCreated runs setupScreen before
 * subscribing, so the binding and the setup exist before the first callback. Every observer uses
 * the view's lifecycle, so all of them stop at onDestroyView, when binding is cleared.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.resource.ErrorDetail
import app.resource.Status
import com.cyletix.lasting.R
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseRouter
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Base of the premium blocker: a data-binding screen over the premium view model (Play Billing
 * and the user). Once the view exists, setupScreen runs; then a loaded user goes to onUserLoaded,
 * a failed load to showError, and a subscription that billing reports active to
 * onPurchaseComplete.
 */
abstract class BaseBindingFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : Fragment() {

    /**
     * Koin resolves this lazily on first access, as a view model of this fragment.
     */
    private val premiumViewModel: PremiumViewModel by koinViewModel()

    /** Null before onCreateView and after onDestroyView. */
    var binding: TDataBinding? = null

    /**
     * The layout that onCreateView inflates into binding.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /** The screen's view model (the premium view model). */
    fun viewModel(): BaseViewModelNew = premiumViewModel

    /** The same view model in the property form the plans observer reads it in. */
    val viewModel: PremiumViewModel
        get() = premiumViewModel

    /** The router of the host activity. */
    @Suppress("UNCHECKED_CAST")
    fun router(): TRouter = (requireActivity() as ComparisonHost).getRouter() as TRouter

    /**
     * Runs before the observers are added, with binding already set.
     */
    open fun setupScreen() {}

    abstract fun showError(errorMessage: String)

    /** An error result: its message, or the generic one when it has none. */
    fun showError(error: ErrorDetail?) = showError(error?.message ?: getString(R.string.unknown_error))

    abstract fun onUserLoaded(user: User)

    abstract fun onPurchaseComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From onCreate on, the view model gets the lifecycle events of the fragment, not of its
        // view.
        lifecycle.addObserver(premiumViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val inflated = DataBindingUtil.inflate<TDataBinding>(inflater, getLayoutId(), container, false)
        // Layout expressions that observe LiveData then stop with the view, not with the fragment.
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
        // A value the LiveData already holds is delivered as soon as the view is started, so a
        // user loaded earlier reaches onUserLoaded again for each new view.
        premiumViewModel.userResult().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Status.SUCCESS -> result.data?.let { onUserLoaded(it) }
                // An error result whose message is null calls no callback here.
                Status.ERROR -> result.error?.message?.let { showError(it) }
                else -> {}
            }
        }
        // Each true value calls onPurchaseComplete again; null and false do nothing.
        premiumViewModel.getSubscriptionActive().observe(viewLifecycleOwner) { active ->
            if (active == true) onPurchaseComplete()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a fragment outliving its view, for example on the back stack, does not
        // keep the dead views.
        binding = null
    }
}
