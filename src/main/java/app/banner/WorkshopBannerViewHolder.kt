/*
 * Routes four banner cell layouts through one view holder and forwards taps on a cell to an event
 * callback. Each constructor records a numeric bannerType, makes the holder the click listener of
 * the layout's root view, and takes the text view from that layout's nested view. On a tap,
 * onClick uses bannerType to cast binding back to the same layout class and reads the banner from
 * it. The number set in a constructor must therefore stay paired with the cast in the matching
 * branch, or the cast throws.
 */
package app.banner

import android.view.View
import app.ui.binding.PanelBinding as CellCarouselWorkshopBannerBinding
import app.ui.binding.PageBinding as CellFeaturedWorkshopBannerBinding
import app.ui.binding.SingleViewBinding2 as CellMyWorkshopBannerBinding
import app.ui.binding.LoadingBinding as CellWorkshopBannerFullBinding
import callbacks.EventCallback

class WorkshopBannerViewHolder : BaseBannerViewHolder {
    // Tells onClick which binding class this holder was built with
    val bannerType: Int

    constructor(mBinding: CellCarouselWorkshopBannerBinding, eventCallback: EventCallback?) : super(
        mBinding,
        eventCallback
    ) {
        bannerType = 0
        mBinding.root.setOnClickListener(this)
        textView = mBinding.mHolder.textView
    }

    constructor(mBinding: CellFeaturedWorkshopBannerBinding, eventCallback: EventCallback?) : super(
        mBinding,
        eventCallback
    ) {
        bannerType = 1
        mBinding.root.setOnClickListener(this)
        textView = mBinding.loadingView.textView
    }

    constructor(mBinding: CellWorkshopBannerFullBinding, eventCallback: EventCallback?) : super(
        mBinding,
        eventCallback
    ) {
        bannerType = 2
        mBinding.root.setOnClickListener(this)
        textView = mBinding.handler.textView
    }

    constructor(mBinding: CellMyWorkshopBannerBinding, eventCallback: EventCallback?) : super(
        mBinding,
        eventCallback
    ) {
        bannerType = 3
        mBinding.root.setOnClickListener(this)
        textView = mBinding.includedView.textView
    }

    /**
     * Taps are dropped silently when the layout has no banner bound or the holder was built
     * without a callback.
     */
    public override fun onClick(view: View?) {
        when (bannerType) {
            0 -> {
                val banner = (binding as CellCarouselWorkshopBannerBinding).banner
                if (banner != null && eventCallback != null) {
                    eventCallback.onEvent(banner)
                }
            }
            1 -> {
                val banner = (binding as CellFeaturedWorkshopBannerBinding).banner
                if (banner != null && eventCallback != null) {
                    eventCallback.onEvent(banner)
                }
            }
            2 -> {
                val banner = (binding as CellWorkshopBannerFullBinding).banner
                if (banner != null && eventCallback != null) {
                    eventCallback.onEvent(banner)
                }
            }
            else -> {
                val banner = (binding as CellMyWorkshopBannerBinding).banner
                if (banner != null && eventCallback != null) {
                    eventCallback.onEvent(banner)
                }
            }
        }
    }
}
