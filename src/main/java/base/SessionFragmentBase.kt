package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * A screen with a view model of the class given to the constructor (made by Koin, kept by the
 * fragment) and a data binding of type [B] inflated from [getLayoutResId] (ActivityFeedFragment2).
 * Once the view exists, [setupViews] runs.
 */
abstract class SessionFragmentBase<VM : ViewModel, B : ViewDataBinding>(private val viewModelClass: KClass<VM>) : Fragment() {

    @OptIn(KoinInternalApi::class)
    val viewModel: VM by lazy {
        val factory = getViewModelFactory({ ViewModelOwner.from(this, this) }, viewModelClass, null, null, null, getKoinScope())
        ViewModelProvider(this, factory).get(viewModelClass.java)
    }

    /** Set in onCreateView; reading it before throws. */
    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutResId(): Int

    open fun setupViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = DataBindingUtil.inflate<B>(inflater, getLayoutResId(), container, false)
        inflated.lifecycleOwner = viewLifecycleOwner
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
