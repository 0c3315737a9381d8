/*
 * Turns home-screen cell models into RecyclerView rows. c looks at the runtime class of the item
 * at a position and returns a layout id as its view type. createViewHolder switches on that same
 * id to inflate the matching binding, and both methods hand anything they do not recognise to
 * BaseRecyclerAdapter. Plain rows get a BindingViewHolder after a constructor listener is set on
 * their binding, while the four section rows go into a HomeSectionViewHolder together with their
 * listener.
 */
package home.adapter

import E0.z0_2
import Z.m_2
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseRecyclerAdapter
import app.adapter2.ItemViewHolder
import app.cells.BannerCell
import app.cells.FeaturedWorkshopsCell
import app.cells.HomeNextUpSessionCell
import app.cells.LoadingCell
import app.cells.MyRemindersCell
import app.cells.MyWelteRioCell
import app.cells.MyWorkshopsCell
import app.cells.SafetyFeatureCell
import app.cells.SpacerCell
import app.core.AppContext
import app.list.decor.TypedDiffCallback
import app.listeners.OnBaseItemClicked
import app.model.ActionViewModel
import app.rating.RateAppListener
import app.session.ClickHandlerLambda
import app.session.SwitchClickListener
import app.ui.adapters.BindingAdapters
import app.ui.binding.AvatarBinding
import app.ui.binding.BannerCellBinding
import app.ui.binding.SettingsDetailBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.ShimmerBinding2
import app.ui.binding.ShimmerCarouselBinding
import app.ui.binding.ShimmerImageBindingBase
import app.ui.binding.ShimmerListBinding6
import app.ui.binding.ShimmerListBinding7
import com.cyletix.lasting.R
import home.cells.CrossSellBannerCell
import home.holders.BindingViewHolder
import home.holders.HomeSectionViewHolder
import home.listeners.FeaturedWorkshopsListener
import home.listeners.HomeNavigator
import home.listeners.MyRemindersListener
import home.listeners.MyWorkshopsListener
import home.listeners.PageData
import home.listeners.Presenter
import home.listeners.ReferralViewModel

/**
 * Listeners are handed to rows when their holders are created, not when they are bound, so every
 * holder of one view type shares the same listener instance.
 */
class HomeCellAdapter constructor(
    private val mHomeNextUpListener: PageData,
    private val mRateAppListener: RateAppListener,
    private val mMySeriesListener: Presenter,
    private val mFeaturedWorkshopsListener: FeaturedWorkshopsListener,
    private val mMyWorkshopsListener: MyWorkshopsListener,
    private val mMyRemindersListener: MyRemindersListener,
    private val mAppReferralListener: ReferralViewModel
) : BaseRecyclerAdapter<ActionViewModel>(TypedDiffCallback(), null) {

    /**
     * Only the loading_cell branch reads this. It must be assigned before the first LoadingCell
     * row is created, or reading the lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mPairingBannerListener: HomeNavigator

    // The view type of a cell is the layout resource of its row.
    override fun c(position: Int): Int {
        // Each cell class gets its own layout id. For example, a SpacerCell at a position yields
        // R.layout.cell_rate_app, so createViewHolder builds the rate-app row for it.
        return when (m(position)) {
            is LoadingCell -> R.layout.loading_cell
            is HomeNextUpSessionCell -> R.layout.next_session_row
            is SpacerCell -> R.layout.cell_rate_app
            is FeaturedWorkshopsCell -> R.layout.workshop_carousel_cell
            is MyWelteRioCell -> R.layout.my_series_cell
            is MyWorkshopsCell -> R.layout.my_workshop_cell
            is MyRemindersCell -> R.layout.my_reminders_cell
            is CrossSellBannerCell -> R.layout.app_referral_cell
            is SafetyFeatureCell -> R.layout.safety_feature_cell
            is BannerCell -> R.layout.banner_cell
            else -> super.c(position)
        }
    }

    /**
     * Forwards to createViewHolder, so both entry points build identical holders; the
     * ItemViewHolder is returned as z0_2.
     */
    override fun f(parent: RecyclerView, viewType: Int): z0_2 {
        return createViewHolder(parent, viewType)
    }

    override fun createViewHolder(parent: RecyclerView, viewType: Int): ItemViewHolder {
        // The cast after each m_2.h call throws ClassCastException if the binding produced for
        // that layout is not the named type.
        when (viewType) {
            R.layout.loading_cell -> {
                val shimmerBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.loading_cell,
                    parent,
                    false,
                    null
                ) as ShimmerBinding2
                shimmerBinding.setShimmerItem(mPairingBannerListener)
                return BindingViewHolder(shimmerBinding)
            }
            R.layout.next_session_row -> {
                val settingsDetailBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.next_session_row,
                    parent,
                    false,
                    null
                ) as SettingsDetailBinding
                settingsDetailBinding.setSettingsItem(mHomeNextUpListener)
                return BindingViewHolder(settingsDetailBinding)
            }
            // SpacerCell items arrive here, because c maps them to cell_rate_app.
            R.layout.cell_rate_app -> {
                val cellRateAppBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.cell_rate_app,
                    parent,
                    false,
                    null
                ) as ShimmerImageBindingBase
                cellRateAppBinding.setRateAppListener(mRateAppListener)
                // Both strings are resolved from AppContext.context, not parent.context, once for
                // each holder created. The click handler built from mRateAppListener is passed in
                // along with the other literal arguments unchanged.
                BindingAdapters.styleLinkText(
                    cellRateAppBinding.ratingText,
                    R.color.apple_blue,
                    AppContext.context.getString(R.string.rate_button),
                    AppContext.context.getString(R.string.we_ve_had_platform),
                    false,
                    ClickHandlerLambda(15, mRateAppListener),
                    8
                )
                return BindingViewHolder(cellRateAppBinding)
            }
            // This and the next three section layouts do not set the listener on the binding. They
            // pass it to HomeSectionViewHolder instead.
            R.layout.workshop_carousel_cell -> {
                val workshopCarouselBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.workshop_carousel_cell,
                    parent,
                    false,
                    null
                ) as ShimmerCarouselBinding
                return HomeSectionViewHolder(workshopCarouselBinding, mFeaturedWorkshopsListener)
            }
            R.layout.my_series_cell -> {
                val mySeriesCellBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.my_series_cell,
                    parent,
                    false,
                    null
                ) as ShimmerListBinding7
                return HomeSectionViewHolder(mySeriesCellBinding, mMySeriesListener)
            }
            R.layout.my_workshop_cell -> {
                val myWorkshopCellBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.my_workshop_cell,
                    parent,
                    false,
                    null
                ) as ShimmerBinding
                return HomeSectionViewHolder(myWorkshopCellBinding, mMyWorkshopsListener)
            }
            R.layout.my_reminders_cell -> {
                val myRemindersCellBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.my_reminders_cell,
                    parent,
                    false,
                    null
                ) as ShimmerListBinding6
                return HomeSectionViewHolder(myRemindersCellBinding, mMyRemindersListener)
            }
            R.layout.app_referral_cell -> {
                val avatarBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.app_referral_cell,
                    parent,
                    false,
                    null
                ) as AvatarBinding
                // Reads the base adapter's itemClickListener at creation time. The captured
                // reference stays with this row, so assigning a different listener later does not
                // reach rows already created.
                val crossSellListener = itemClickListener as OnBaseItemClicked<CrossSellBannerCell>
                // Clicks on avatarBinding.e go through SwitchClickListener, which receives the
                // binding and the cross-sell listener.
                avatarBinding.e.setOnClickListener(
                    SwitchClickListener(avatarBinding, 6, crossSellListener)
                )
                return BindingViewHolder(avatarBinding)
            }
            R.layout.banner_cell -> {
                val bannerCellBinding = m_2.h(
                    LayoutInflater.from(parent.context),
                    R.layout.banner_cell,
                    parent,
                    false,
                    null
                ) as BannerCellBinding
                // The banner row takes mAppReferralListener, while the app_referral_cell row above
                // relies on itemClickListener instead.
                bannerCellBinding.setReferralListener(mAppReferralListener)
                return BindingViewHolder(bannerCellBinding)
            }
            else -> return super.createViewHolder(parent, viewType)
        }
    }
}
