/*
 * Base for session page fragments: it holds the Page being shown and the hosting SessionActivity.
 * It keeps the page across recreation by saving its id under pageID and looking that id up in the
 * repository. Subclasses read both page and activity in their lifecycle methods.
 */
package app.session

import android.content.Context
import android.os.Bundle
import app.ui.host.HostFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.garvovel.core.domain.model.Page
import app.di.ServiceLocator

open class SessionPageFragment() : HostFragment() {
    lateinit var activity: SessionActivity
    @JvmField
    var page: Page? = null

    /** Sets the page to show (the Java session activity hands it over this way). */
    fun setPage(page: Page?) {
        this.page = page
    }

    /**
     * After super.onCreate, the page is restored from the saved id only when nothing
     * set it first.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // If no id was saved, getLong returns 0, and findPage is called with 0.
        if (page == null && savedInstanceState != null) {
            val pageId: Long = savedInstanceState.getLong("pageID")
            page = ServiceLocator.repository().findPage(pageId)
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the lateinit activity unset, and subclasses that read it throw.
        if (context is SessionActivity) {
            activity = context
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Same restore as in onCreate; it runs again only if page is still null at this point.
        if (page == null && savedInstanceState != null) {
            val pageId: Long = savedInstanceState.getLong("pageID")
            page = ServiceLocator.repository().findPage(pageId)
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        val page: Page? = this.page
        if (page != null) {
            outState.putLong("pageID", page.id)
        }
    }
}
