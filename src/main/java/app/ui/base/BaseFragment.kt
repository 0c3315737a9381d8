/*
 * Gives each screen a lazily made view model, a data binding that lives only as long as the
 * fragment's view, and a fixed order of setup hooks run from onViewCreated. Several accessors
 * (viewModel, getViewModel, screenViewModel, requireViewModel) read the same lazy property. The
 * layout id passes down a chain of overridable methods. The router comes from the host activity,
 * and the error and support helpers return silently when the fragment is not attached.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.resource.ErrorDetail
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseRouter
import app.util.sendEmail
import com.cyletix.lasting.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import kotlin.reflect.KClass

/**
 * Base of the screens that own a view model of the class given to the constructor (made by Koin,
 * kept by the fragment) and a data binding inflated from [getLayoutId]. Once the view exists the
 * subclass's hooks run in this order: setupViews, initViews, bindViews, bindViewModel,
 * observeData; each screen overrides the ones it needs.
 */
abstract class BaseFragment<VM : ViewModel>(private val viewModelClass: KClass<VM>) : Fragment() {

    /**
     * Built on first read. The provider keeps it in this fragment's ViewModelStore, so later
     * reads, and reads after the view is recreated, get the same instance rather than a fresh one
     * from the factory.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: VM by lazy {
        // A screen that reads its view model before onCreate (e.g. in onAttach) gets it without the
        // saved-state registry, which can't be read until then.
        val stateOwner = if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) this else null
        val factory = getViewModelFactory({ ViewModelOwner.from(this, stateOwner) }, viewModelClass, null, null, null, getKoinScope())
        ViewModelProvider(this, factory).get(viewModelClass.java)
    }

    fun requireViewModel(): VM = viewModel

    /** On the main screen, the view models that it makes with its own Play clients (the settings tab's update view model) come from its factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (activity as? app.main.MainHostActivity)?.defaultViewModelProviderFactory ?: super.defaultViewModelProviderFactory

    /** The view model as the caller's type (screens that name their view model only by class). */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(): T = viewModel as T

    /** The view model under the name the single-scene screens (reset password) give it. */
    fun screenViewModel(): VM = viewModel

    /** Same as [viewModel]; Kotlin callers write getViewModel(). */
    @JvmName("viewModelValue")
    fun getViewModel(): VM = viewModel

    /**
     * Set and cleared together with viewBinding, so both hold the same object or both are null.
     */
    private var currentBinding: ViewDataBinding? = null

    /** Null before onCreateView and after onDestroyView. */
    open val binding: ViewDataBinding?
        get() = currentBinding

    /** The binding between onCreateView and onDestroyView, as a field (the settings screen's Java observer reads it so). */
    @JvmField
    var viewBinding: ViewDataBinding? = null

    /** The same binding for the Java observers that read it through a getter. */
    fun getViewBinding(): ViewDataBinding? = viewBinding

    /** The binding as the caller's type; only between onCreateView and onDestroyView. */
    @Suppress("UNCHECKED_CAST")
    fun <B : ViewDataBinding> binding(): B = currentBinding as B

    /**
     * The layout comes down a chain: getLayoutId calls getLayoutResId, which calls layoutId, which
     * returns 0. A screen overrides any one link; with none overridden, onCreateView asks the
     * inflater for layout 0.
     */
    @LayoutRes
    open fun getLayoutId(): Int = getLayoutResId()

    /** The layout under the name other screens give it (the session intro); getLayoutId() returns it by default. */
    @LayoutRes
    open fun getLayoutResId(): Int = layoutId()

    /** The layout under the name the single-scene screens (reset password) give it; getLayoutResId() returns it by default. */
    @LayoutRes
    open fun layoutId(): Int = 0

    /** The router of the host activity, which its screens navigate with. */
    val router: BaseRouter
        get() = (requireActivity() as ComparisonHost).getRouter()!!

    /**
     * The router property already compiles to a JVM getRouter(), so this function is renamed to
     * routerValue on the JVM to avoid a clash. Both, like navigator, throw if the fragment is
     * detached, if the activity is not a ComparisonHost, or if its router is null.
     */
    @JvmName("routerValue")
    fun getRouter(): BaseRouter = router

    /** The host's router under the name some screens use. */
    val navigator: BaseRouter
        get() = router

    fun navigator(): BaseRouter = router

    /** The host activity, which the screens' state handlers check (and show their dialogs on) before they touch the view. */
    fun getHostContext(): android.content.Context? = activity

    /**
     * These hooks do nothing by default and run on every onViewCreated. A screen whose view is
     * destroyed and rebuilt, for example from the back stack, runs them again against a new
     * binding.
     */
    open fun setupViews() {}

    open fun initViews() {}

    open fun bindViews() {}

    open fun bindViewModel() {}

    /** Binds the view model into the layout and starts observing it (the session workshops page). */
    open fun createViewModel() {}

    open fun observeData() {}

    /** Runs last, once the view exists and the hooks above have run (the screens that set up there). */
    open fun onViewReady() {}

    /** The same last step under the name other screens use (the session intro), after onViewReady(). */
    open fun onViewCreated() {}

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself. The view lifecycle owner makes the layout's LiveData stop updating when the view
     * goes, even while the fragment stays.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        inflated.lifecycleOwner = viewLifecycleOwner
        currentBinding = inflated
        viewBinding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view model that watches the screen's lifecycle (the splash's login check starts in its onCreate).
        (viewModel as? LifecycleObserver)?.let { lifecycle.addObserver(it) }
        // The observer above goes on the fragment's lifecycle, and the registry brings a new
        // observer up to the current state, so the view model still receives ON_CREATE. On a view
        // rebuild the same observer is added again, and the registry keeps it only once.
        setupViews()
        initViews()
        bindViews()
        bindViewModel()
        createViewModel()
        observeData()
        onViewReady()
        // This is the no-argument overload, not a recursive call to this method.
        onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
        viewBinding = null
    }

    /** Shows the error's message in an alert; without a message, the generic one. */
    /** A back press from the screen itself (e.g. its toolbar): handled by the host activity. */
    open fun onBackPressed() {
        activity?.onBackPressed()
    }

    /** The screen's own back step (its header's back or close button); true when the screen handled it. */
    open fun onBackPress(): Boolean = false

    open fun showError(error: ErrorDetail?) {
        // With a null error or a null message, showError(title, message) falls back to
        // unknown_error; the title is always null here.
        showError(null, error?.message)
    }

    /**
     * Contact support: a mail to the support address (remote config's, else the bundled one) with
     * the signed-in user's details below the text, as the settings list's support item sends.
     */
    open fun engageSupport() {
        val context = context ?: return
        val address = remoteconfig.AppRemoteConfig.customerSupportEmail
        // With no signed-in user the body is empty. The token is read from the SessionStore that
        // Koin provides only when a user exists.
        val details = app.di.ServiceLocator.repository().currentUser()?.let {
            app.util.supportEmailBody(it, org.koin.java.KoinJavaComponent.get<app.prefs.SessionStore>(app.prefs.SessionStore::class.java).firebaseToken)
        } ?: ""
        context.sendEmail(
            if (address.isNullOrEmpty()) context.getString(R.string.contactUsEmail) else address,
            context.getString(R.string.contactUsMessage),
            details,
        )
    }

    /** A failed result's message in an alert (the code screens' observers). */
    fun showError(message: String?) {
        showError(null, message)
    }

    open fun showError(title: String?, message: String?) {
        val context = context ?: return
        // A context alone is not enough: the dialog shows only while the fragment is added, so a
        // result that arrives after removal shows nothing. The OK button has no listener and only
        // closes the dialog.
        if (!isAdded) return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message ?: getString(R.string.unknown_error))
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
