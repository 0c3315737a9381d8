package app.ui.base

import androidx.databinding.ViewDataBinding
import routing.BaseRouter

/**
 * Adds no members; subclasses inherit partner router lookup and binding handling from
 * PartnerBaseFragment.
 */
abstract class RouterBindingFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : PartnerBaseFragment<TRouter, TDataBinding>()
