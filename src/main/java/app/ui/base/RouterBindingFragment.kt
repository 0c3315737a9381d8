/*
 * Declares no members of its own; all behavior comes from PartnerBaseFragment.
 */
package app.ui.base

import androidx.databinding.ViewDataBinding
import app.ui.navigation.BaseRouter

abstract class RouterBindingFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : PartnerBaseFragment<TRouter, TDataBinding>()
