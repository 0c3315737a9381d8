/*
 * Binds a session-completed dialog with four clickable views and one Boolean flag that controls
 * whether the play view is shown. The click handlers act on the hosting DialogFragment and on the
 * value held as user, which is cast to SessionCompletedFragment. Each setter stores its value,
 * sets a dirty bit under the object lock and asks for a rebind; executeBindings takes and clears
 * the bits atomically and then updates listeners or visibility. Each click handler does nothing
 * while user is null. Once user is set, fragment must be set too, because it is dereferenced with
 * !!.
 */
package app.ui.binding

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding
import privitia.ClickListener
import privitia.ClickHandler
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.session.vm.SessionCompletedViewModel
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.Analytics
import org.greenrobot.eventbus.EventBus
import view.utils.BindingAdapters
import base.BaseViewModelFragment
import app.di.ServiceLocator
import app.comparison.SessionCompletedFragment
import app.dialogs.ScreenViewModel as UserViewModel
import app.ui.binding.ProfileBinding as SessionCompletedBinding

class SessionCompletedDialogBinding private constructor(view: View, views: Array<Any?>) : SessionCompletedBinding(
    null,
    view,
    views[4] as TextView,
    views[0] as LinearLayout,
    views[3] as TextView,
    views[2] as TextView,
    views[1] as TextView
), ClickHandler {

    val dismissClickListener: ClickListener
    /**
     * Bit 1 marks paired, bit 2 fragment, bit 4 user and bit 8 a full invalidate. init replaces
     * the initial -1 with 8.
     */
    var dirtyFlags: Long = -1L

    val playClickListener: ClickListener

    val shareClickListener: ClickListener
    val closeClickListener: ClickListener

    /**
     * mapBindings fills five slots with no ID table, and the primary constructor hands slots 0 to
     * 4 to the superclass.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 5, null, null))

    init {
        shimmerView.setTag(null)
        itemsLayout.setTag(null)
        firstView.setTag(null)
        secondView.setTag(null)
        thirdView.setTag(null)
        setRootTag(view)
        // Ids 1 to 4 select the branches of onItemClick.
        playClickListener = ClickListener(1, 0, this)
        shareClickListener = ClickListener(2, 0, this)
        dismissClickListener = ClickListener(3, 0, this)
        closeClickListener = ClickListener(4, 0, this)
        invalidateAll()
    }

    override fun onItemClick(view: View?, id: Int) {
        when (id) {
            // Play runs only when the child fragment's context passes isContextValid; it starts
            // playback first and then dismisses the dialog.
            1 -> {
                val fragment: DialogFragment? = this.fragment
                val userViewModel: UserViewModel? = user
                if (userViewModel != null) {
                    val childFragment = userViewModel as SessionCompletedFragment
                    if (com.bumptech.glide.ContextUtils.isContextValid(childFragment.context)) {
                        childFragment.playSession()
                        fragment!!.dismiss()
                    }
                }
            }
            2 -> {
                val fragment2: DialogFragment? = fragment
                val userViewModel2: UserViewModel? = user
                if (userViewModel2 != null) {
                    val childFragment = userViewModel2 as SessionCompletedFragment
                    if (com.bumptech.glide.ContextUtils.isContextValid(childFragment.context)) {
                        // A null session skips everything, including the dismiss below. A null
                        // seriesId, or a series missing from the repository, skips only the
                        // analytics event, and a missing title is sent as an empty string.
                        val session: Session? = childFragment.session
                        if (session != null) {
                            val seriesId = session.seriesId
                            var series: Series? = null
                            if (seriesId != null) {
                                series = ServiceLocator.getSeriesRepository().getSeries(seriesId.toLong())
                            }
                            if (series != null) {
                                Analytics.trackEditCompletedSessionEvent(
                                    series.id,
                                    series.title ?: "",
                                    session.id,
                                    session.position
                                )
                            }
                            // The session is posted on the default EventBus before SessionActivity
                            // is started with the fragment's extras applied.
                            EventBus.getDefault().post(session)
                            val configureIntent: (Intent) -> Unit = { childFragment.applySessionExtras(it) }
                            val context: Context? = childFragment.context
                            if (context != null) {
                                val intent: Intent =
                                    Intent(context, SessionActivity::class.java)
                                configureIntent(intent)
                                intent.data = null
                                // A negative request code means no result is delivered back to the
                                // fragment.
                                childFragment.startActivityForResult(intent, -1, null)
                            }
                            fragment2!!.dismiss()
                            // After the dismiss, the hosting activity is stored on the application
                            // object only if it has a valid context and is itself a
                            // SessionActivity.
                            if (childFragment.activity != null &&
                                com.bumptech.glide.ContextUtils.isContextValid(childFragment.activity) &&
                                childFragment.activity is SessionActivity
                            ) {
                                (ServiceLocator.getApplication() as MainApplication).sessionActivity =
                                    childFragment.activity as SessionActivity
                            }
                        }
                    }
                }
            }
            3 -> {
                val fragment3: DialogFragment? = fragment
                val userViewModel3: UserViewModel? = user
                if (userViewModel3 != null) {
                    // The dialog is dismissed before the view model refresh is requested.
                    val baseFragment: BaseViewModelFragment<*, *> = userViewModel3 as SessionCompletedFragment
                    fragment3!!.dismiss()
                    (baseFragment.getViewModel() as SessionCompletedViewModel).refresh()
                }
            }
            4 -> {
                val fragment4: DialogFragment? = fragment
                val userViewModel4: UserViewModel? = user
                if (userViewModel4 != null) {
                    // Close only dismisses, yet it still requires user to be non-null.
                    fragment4!!.dismiss()
                }
            }
        }
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        // safeUnbox turns a null paired into false, so the play view stays hidden until paired is
        // true. Example: setPaired(true) leaves flags at 1. Since 1 and 9 is non-zero, thirdView
        // becomes visible, and since 1 and 8 is zero, the listeners are untouched.
        val flag2 = (flags and 9L) != 0L && ViewDataBinding.safeUnbox(paired)
        // The listeners are wired as follows: shimmerView closes (4), firstView dismisses and
        // refreshes (3), secondView shares (2) and thirdView plays (1). They are set only on a
        // full invalidate.
        if ((flags and 8L) != 0L) {
            shimmerView.setOnClickListener(closeClickListener)
            firstView.setOnClickListener(dismissClickListener)
            secondView.setOnClickListener(shareClickListener)
            thirdView.setOnClickListener(playClickListener)
        }
        if ((flags and 9L) != 0L) {
            BindingAdapters.setVisible(thirdView, flag2)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 8L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        // Variable 70 maps to paired, 29 to fragment and 39 to user; any other id returns false.
        if (70 == variableId) {
            setPaired(`object` as Boolean?)
            return true
        } else if (29 == variableId) {
            setFragment(`object` as DialogFragment?)
            return true
        } else if (39 != variableId) return false
        setUser(`object` as UserViewModel?)
        return true
    }

    /**
     * Setting fragment or user changes no view directly. Both are read only when onItemClick runs,
     * so their dirty bits matter only to hasPendingBindings.
     */
    override fun setFragment(fragment: DialogFragment?) {
        this.fragment = fragment
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        requestRebind(29)
        requestRebind()
    }

    override fun setUser(user: UserViewModel?) {
        this.user = user
        synchronized(this) { dirtyFlags = dirtyFlags or 4L }
        requestRebind(39)
        requestRebind()
    }

    override fun setPaired(paired: Boolean?) {
        this.paired = paired
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        requestRebind(70)
        requestRebind()
    }
}
