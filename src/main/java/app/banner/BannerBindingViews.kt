/*
 * Gives every banner binding the same two names, the included container and the bound banner item.
 * This lets one view holder read any of the four layouts the same way.
 */
package app.banner

import android.widget.TextView
import app.ui.binding.ChipTextBinding
import app.ui.binding.LoadingBinding
import app.ui.binding.PageBinding
import app.ui.binding.PanelBinding
import app.ui.binding.SingleViewBinding2
import items.ClassItem

/*
 * The four workshop banner layouts (cell_carousel_workshop_banner -> PanelBinding, cell_featured_workshop_banner ->
 * PageBinding, cell_workshop_banner_full -> LoadingBinding, cell_my_workshop_banner -> SingleViewBinding2, as the
 * DataBinderMapperImpl builds them) each include layout_workshop_banner_container (a ChipTextBinding) and bind one
 * banner item. WorkshopBannerViewHolder reads them under these names.
 */

/** The banner's label in the included container. */
val ChipTextBinding.textView: TextView get() = title

/**
 * Each pair maps a layout's own field names onto the shared names. The field names differ per
 * layout: here the container is holder and the item is mCallback.
 */
val PanelBinding.mHolder: ChipTextBinding get() = holder
val PanelBinding.banner: ClassItem? get() = mCallback

val PageBinding.loadingView: ChipTextBinding get() = includedView
val PageBinding.banner: ClassItem? get() = item

/**
 * In this layout the container field is loadingView, so the shared name handler points to it.
 */
val LoadingBinding.handler: ChipTextBinding get() = loadingView
val LoadingBinding.banner: ClassItem? get() = item

/**
 * Here the included container is the field named handler, the reverse of LoadingBinding, where
 * handler is the alias itself.
 */
val SingleViewBinding2.includedView: ChipTextBinding get() = handler
val SingleViewBinding2.banner: ClassItem? get() = mListener
