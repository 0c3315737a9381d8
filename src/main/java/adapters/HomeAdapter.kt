/*
 * Maps each home cell's class to a row layout and leaves inflating and binding to the base cell
 * adapter; createViewHolder then adds the section holders and the click wiring that binding alone
 * does not give. Listeners reach a row only when it is created, so a recycled row keeps the
 * listener it started with. The two banner setters never touch the list: they write straight to
 * the screen's binding, so calling them triggers no diff. The navigator has to be set before the
 * first pairing banner row is created, because it is read at that moment.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ItemViewHolder
import app.cells.BannerCell
import app.cells.CellInfo
import app.cells.FeaturedWorkshopsCell
import app.cells.HomeNextUpSessionCell
import app.cells.LoadingCell
import app.cells.MyRemindersCell
import app.cells.MyWelteRioCell
import app.cells.MyWorkshopsCell
import app.cells.SafetyFeatureCell
import app.cells.SpacerCell
import app.list.BaseCellAdapter
import app.list.decor.TypedDiffCallback
import app.ui.banner.CardModel
import app.workshop.cell.WorkshopTimerCell
import com.cyletix.lasting.R
import app.ui.binding.MyRemindersBaseBinding
import app.ui.binding.ShimmerBinding
import app.ui.binding.ShimmerCarouselBinding
import app.ui.binding.ShimmerListBinding7
import app.ui.binding.ShimmerImageBindingBase
import app.session.ClickHandlerLambda
import app.session.SwitchClickListener
import home.BaseHomeFragment2
import home.holders.HomeSectionViewHolder
import home.listeners.CardActionListener
import home.listeners.HomeNavigator
import home.listeners.MyWorkshopsListener
import home.listeners.PageData
import home.listeners.Presenter
import viewmodel.ActionViewModel

/**
 * The home tab's list: the view model's cells (next-up session, rating, pairing banner, featured
 * workshops, my series, my workshops, my reminders, referral and cross-sell banners), each in the
 * row layout of its kind (the view type is the layout, bound under variable 6 by ItemViewHolder).
 * The screen ([context]) is the listener of every card; it also hands the adapter the banners
 * shown above the list (the premium banner and the workshop timer), which go to the screen's own
 * banner views.
 * Rows compare by the home list's diff rule (TypedDiffCallback(), as the first commit's HomeCellAdapter): the next-up
 * card stays one row while its session does, so its update rebinds it in place at the top of the list.
 */
class HomeAdapter(
    val context: BaseHomeFragment2,
    val cardListener: Any,
    val fabListener: Any,
    val initialCardsListener: Any,
    val carousalCardListener: Any,
    val errorCardListener: Any,
    val musicPlayerCardListener: Any,
) : BaseCellAdapter(TypedDiffCallback(), null) {

    /** The navigator of the list's rows (the pairing banner); HomeFragment sets itself. */
    var navigator: HomeNavigator? = null

    /** The cells shown, in order. */
    @Suppress("UNCHECKED_CAST")
    val currentList: List<ActionViewModel>
        get() = differ.currentList as List<ActionViewModel>

    /** The premium banner above the list; its card calls back into the screen (CellInfo.state). */
    fun setPremiumBanner(cell: CellInfo?) {
        // Only a non-null cell gets the screen as its state, and only when the screen implements
        // CardActionListener; otherwise the cell keeps the state it already had.
        if (cell != null && context is CardActionListener) cell.state = context
        context.binding.setBannerState(cell)
    }

    /** The workshop timer banner above the list. */
    fun setWorkshopTimer(cell: WorkshopTimerCell?) {
        // The timer cell is handed to the binding as it is, with no listener attached, unlike the
        // premium banner.
        context.binding.setPremiumState(cell)
    }

    /**
     * The view type is the layout resource id itself, so createViewHolder compares it directly
     * with R.layout constants. The checks run in order, so a cell matching two classes takes the
     * first. A cell of any unlisted class throws IllegalArgumentException, so a new home cell
     * needs a branch here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LoadingCell -> R.layout.cell_pairing_banner
        is HomeNextUpSessionCell -> R.layout.cell_home_next_up_session_new
        is SpacerCell -> R.layout.cell_home_rate_app
        is FeaturedWorkshopsCell -> R.layout.cell_featured_workshops
        is MyWelteRioCell -> R.layout.cell_my_series
        is MyWorkshopsCell -> R.layout.cell_my_workshops
        is MyRemindersCell -> R.layout.cell_my_reminders
        is CardModel -> R.layout.cell_cross_sell_banner
        is SafetyFeatureCell -> R.layout.cell_safety_feature
        is BannerCell -> R.layout.cell_app_referral
        else -> throw IllegalArgumentException("No home row for ${getItem(position)}")
    }

    override fun createViewHolder(viewGroup: RecyclerView, n: Int): ItemViewHolder {
        // The base adapter inflates the layout and sets up its binding; what follows either wraps
        // that holder in a section holder or adds listeners to it.
        val holder = super.createViewHolder(viewGroup, n)
        // The sections that hold a list of their own (featured classes, my series, my classes, my
        // reminders) get the section holder, which gives that list its adapter; the screen is
        // their listener.
        when (n) {
            // Each cast assumes the generated binding class of that layout and, for my series and
            // my workshops, that the screen implements Presenter or MyWorkshopsListener; either
            // mismatch throws ClassCastException when the first such row is created.
            R.layout.cell_featured_workshops -> return HomeSectionViewHolder(holder.mBinding as ShimmerCarouselBinding, context)
            R.layout.cell_my_series -> return HomeSectionViewHolder(holder.mBinding as ShimmerListBinding7, context as Presenter)
            R.layout.cell_my_workshops -> return HomeSectionViewHolder(holder.mBinding as ShimmerBinding, context as MyWorkshopsListener)
            R.layout.cell_my_reminders -> return HomeSectionViewHolder(holder.mBinding as MyRemindersBaseBinding, context)
        }
        // The rows that call back into the screen get it once, when the row is created, as their
        // listener variable (39), where the screen is that row's kind of listener.
        val listener: Any? = when (n) {
            // The navigator is read now, not at bind time: if it is still null, the pairing banner
            // row gets no listener and never receives one later.
            R.layout.cell_pairing_banner -> navigator
            // The safe casts give null when cardListener lacks the interface, and a null listener
            // is simply not set.
            R.layout.cell_home_next_up_session_new -> cardListener as? PageData
            R.layout.cell_my_workshops -> cardListener as? MyWorkshopsListener
            R.layout.cell_my_series -> cardListener as? Presenter
            // These two rows take the screen itself, unchecked, as their listener.
            R.layout.cell_app_referral, R.layout.cell_home_rate_app -> context
            else -> null
        }
        // The variable is set only when a listener was found; otherwise the binding keeps its
        // default.
        if (listener != null) holder.mBinding.setVariable(LISTENER_VARIABLE, listener)
        when (n) {
            // The rating card's text ends in the rate link, which rates the app (ClickHandlerLambda 15).
            R.layout.cell_home_rate_app -> (holder.mBinding as ShimmerImageBindingBase).label.run {
                // The rate-button string is passed as the format argument of the platform
                // sentence, so the link text sits inside the label's own text.
                text = resources.getString(R.string.we_ve_had_platform, resources.getString(R.string.rate_button))
                // The whole label is the click target, and the lambda gets the adapter's screen,
                // not the row's item.
                setOnClickListener { ClickHandlerLambda(15, this@HomeAdapter.context).invoke(it) }
            }
            // The cross-sell card opens its offer through the screen (SwitchClickListener 6).
            R.layout.cell_cross_sell_banner -> holder.mBinding.root.setOnClickListener(SwitchClickListener(holder.mBinding, 6, context))
        }
        // Rows with no special case get the base holder back unchanged.
        return holder
    }

    companion object {
        /** The rows' listener binding variable (BR listener). */
        const val LISTENER_VARIABLE = 39
    }
}
