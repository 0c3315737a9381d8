/*
 * Binds a home-tab pairing banner. A LoadingCell decides whether the banner layout or its shimmer
 * placeholder is visible, and a HomeNavigator, held as the shimmer item, receives the two click
 * actions. Each setter records a bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits in one synchronized step and applies only the
 * view changes they call for. Click listeners are attached only on a full invalidate, while
 * onItemClick reads the shimmer item at click time, so the item may be set before or after the
 * listeners exist.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import app.cells.LoadingCell
import privitia.ClickListener
import privitia.ClickHandler
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.garvovel.core.utils.analytics.Values
import view.utils.setVisible
import home.listeners.HomeNavigator
import app.navigation.HomeModule as NavigatorImpl
import com.cyletix.lasting.R

class HomeBannerBinding private constructor(view: View, views: Array<Any?>) :
    ShimmerBinding2(null, view, views[1] as ShimmerFrameLayout), ClickHandler {
    val bannerLayout: ConstraintLayout
    val dismissView: TextView
    val dismissListener: ClickListener
    val openListener: ClickListener
    val titleView: TextView
    /**
     * Bit 1 marks the shimmer item, bit 2 the data item and bit 4 a full invalidate. The initial
     * -1 is replaced by 4 when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_IDS))

    init {
        val ss = views
        val layout = ss[6] as TextView
        (ss[0] as CoordinatorLayout).setTag(null)
        // Slot 5 is optional. When it is present, its child with the required ID must exist, or
        // construction fails with a NullPointerException naming the resource.
        if (ss[5] != null) {
            val content = ss[5] as View
            androidx.viewbinding.ViewBindings.findChildViewById<View>(content, R.id.view_1f3) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${content.resources.getResourceName(2131362291)}")
            content as ConstraintLayout
        }
        bannerLayout = ss[2] as ConstraintLayout
        bannerLayout.setTag(null)
        titleView = ss[3] as TextView
        titleView.setTag(null)
        dismissView = ss[4] as TextView
        dismissView.setTag(null)
        shimmerView.setTag(null)
        setRootTag(view)
        // Ids 1 and 2 are the two cases handled in onItemClick.
        dismissListener = ClickListener(1, 0, this)
        openListener = ClickListener(2, 0, this)
        invalidateAll()
    }

    /**
     * Both actions do nothing while no HomeFragment is set as shimmer item. Id 1 marks the pairing
     * banner dismissed in the view model, and id 2 starts pairing with the home-tab location
     * value.
     */
    override fun onItemClick(view: View?, id: Int) {
        when (id) {
            1 -> (shimmerItem as HomeFragment?)?.let {
                (it.getHomeViewModel() as HomeViewModel).setHasDismissedPairingBanner()
            }
            2 -> (shimmerItem as HomeFragment?)?.let {
                (it.navigator as NavigatorImpl).startPairing(Values.LOCATION_HOME_TAB.displayName)
            }
        }
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val data = dataItem
        // Only bits 2 and 4 affect visibility, so a shimmer item change (bit 1) alone updates no
        // view. Example: setVariable(6, cell with isLoading true) leaves flags at 2, so changed is
        // 2, flag2 is true, the shimmer is shown and the banner is hidden.
        val changed = flags and 6L
        var flag = false
        val flag2: Boolean
        if (changed != 0L) {
            if (data != null) {
                flag = data.isLoading
            }
            flag2 = flag
            // the banner is hidden while the shimmer placeholder is shown
            flag = flag xor true
        } else {
            flag2 = false
        }
        if (changed != 0L) {
            bannerLayout.setVisible(flag)
            shimmerView.setVisible(flag2)
        }
        // Listeners never change after init, so they are reattached only after invalidateAll sets
        // bit 4.
        if ((flags and 4L) != 0L) {
            titleView.setOnClickListener(dismissListener)
            dismissView.setOnClickListener(openListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        // Variable 39 sets the shimmer item and variable 6 the LoadingCell; any other id is
        // refused with false.
        if (39 == variableId) {
            setShimmerItem(`object` as HomeNavigator?)
            return true
        }
        if (6 != variableId) return false
        dataItem = `object` as LoadingCell?
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(6)
        requestRebind()
        return true
    }

    override fun setShimmerItem(shimmerItem: HomeNavigator?) {
        this.shimmerItem = shimmerItem
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(39)
        requestRebind()
    }

    companion object {
        @JvmField
        val VIEW_IDS: SparseIntArray = SparseIntArray().apply { put(2131362291, 6) }
    }
}
