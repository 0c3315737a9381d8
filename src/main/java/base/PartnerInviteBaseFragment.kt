/*
 * The view model is made lazily on first access, through a Koin factory handed to this fragment's
 * ViewModelProvider, so later accesses and recreations of the page get the same instance. onCreate
 * touches it first and, when it is a LifecycleObserver, attaches it to the fragment lifecycle, so
 * it sees the page's events from creation on. onViewReady calls setupUi only after the base class
 * has readied the view, so subclasses can touch views there.
 */
package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.PartnerBaseFragment
import app.ui.navigation.BaseRouter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * Base of a page of the onboarding web flow that offers to text the partner code or skip: a
 * partner-flow page (the binding and the router of PartnerBaseFragment) over the Koin view model
 * of [viewModelClass], which loads the user when the page is created. The page sets itself up in
 * setupUi; its title comes from getTitleText, and skipping is onSkipClicked, which moves the flow
 * on.
 */
abstract class PartnerInviteBaseFragment<VM : ViewModel>(private val viewModelClass: KClass<VM>) :
    PartnerBaseFragment<BaseRouter, ViewDataBinding>() {

    /**
     * The opt-in is what allows the call to getViewModelFactory, which Koin marks with
     * KoinInternalApi.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: VM by lazy {
        val factory = getViewModelFactory({ ViewModelOwner.from(this, this) }, viewModelClass, null, null, null, getKoinScope())
        // Keyed by the class, so every read of viewModel on this fragment returns one instance.
        ViewModelProvider(this, factory).get(viewModelClass.java)
    }

    /** The router of the host activity (the onboarding pager's flow). */
    val flow: BaseRouter
        get() = getRouter()

    /** The label the copied partner code gets on the clipboard. */
    val clipboardLabel: String
        get() = getTitleText()

    /**
     * Also read as clipboardLabel, so the page title doubles as the clipboard label.
     */
    abstract fun getTitleText(): String

    abstract fun onSkipClicked()

    open fun setupUi() {}

    /** The page's layout is a data-binding layout (the onboarding invite page says so). */
    open fun usesDataBinding(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (viewModel as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Runs after super so the base class's view setup is done before the subclass's.
        setupUi()
    }
}
