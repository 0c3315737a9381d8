/*
 * Binds a session to a scrolling page. executeBindings takes the first page of the session's page
 * list and writes that page's subtitle and content into the two text views. The page container
 * shows whenever a session is set, and the footer shows only when the session also has a first
 * page. Nothing is observed, so changes inside a session reach the views only after another
 * setSession or invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.Session;

import java.util.List;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;

public final class SessionPageBinding
extends SessionDetailBinding2 {
    /**
     * Bit 1 means the session was set and 2 a full rebind; bits 8 and 4 record a non-null or null
     * session. The field starts at all ones until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout pageContainer;
    public final LinearLayout footerContainer;

    public SessionPageBinding(View view) {
        // Uses five slots with no includes and no id lookups: 0 is the scroll view root, 1 the
        // page container, 2 the footer, and 3 and 4 the text views.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private SessionPageBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3], (TextView) bindings[4], (NestedScrollView) bindings[0]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.pageContainer = (ConstraintLayout) bindings[1];
        this.pageContainer.setTag(null);
        this.footerContainer = (LinearLayout) bindings[2];
        this.footerContainer.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Session session = this.session;
        // Bits 1 and 2 are the only inputs, so either a new session or a full rebind recomputes
        // everything.
        long changed = dirtyFlags & 3L;
        boolean hasPage = true;
        Page page = null;
        boolean footerVisible = false;
        boolean hasSession;
        String subtitle;
        String content;
        if (changed != 0L) {
            List<Page> pages;
            if (session != null) {
                pages = session.getPages();
            } else {
                pages = null;
            }
            if (session != null) {
                hasSession = true;
            } else {
                hasSession = false;
            }
            if (changed != 0L) {
                if (hasSession) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if (pages != null && !pages.isEmpty()) {
                // Reads the first page only when the list has one; a session whose page list is
                // empty is treated as having no page.
                page = pages.get(0);
            } else {
                page = null;
            }
            if (page != null) {
                content = page.getContent();
                subtitle = page.getSubtitle();
            } else {
                subtitle = null;
                content = null;
            }
        } else {
            content = null;
            subtitle = null;
            hasSession = false;
        }
        // hasPage needs both the non-null-session bit and a first page: for example, a session
        // with two pages gives true, and one with an empty list gives false.
        if ((8L & dirtyFlags) == 0L || page == null) {
            hasPage = false;
        }
        long changedVisibility = dirtyFlags & 3L;
        if (changedVisibility != 0L && hasSession) {
            footerVisible = hasPage;
        }
        if (changedVisibility != 0L) {
            // The page subtitle goes to titleView and the content to subtitleView; with no page,
            // both are set to null, clearing any earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, content);
            // For example, a null session hides both containers, while a session with an empty
            // page list shows the page container and hides the footer.
            BindingAdapters.setVisible(this.pageContainer, hasSession);
            BindingAdapters.setVisible(this.footerContainer, footerVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // Nothing is observed, so this never schedules a rebind; only setSession and invalidateAll
        // do.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean bl;
        // 57 is the one variable id handled here; the cast throws ClassCastException for a
        // non-null object of another type.
        if (57 == variableId) {
            this.setSession((Session) object);
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setSession(Session session) {
        this.session = session;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(57);
        this.requestRebind();
    }
}
