/*
 * Holds a title, a subtitle and a scroll container for showing a Session, with the session set
 * through an abstract setter. The constructor reserves no observable local fields, so nothing here
 * is observed for changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garvovel.core.domain.model.Session;

import androidx.databinding.ViewDataBinding;

public abstract class SessionDetailBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public Session session;
    public final NestedScrollView scrollView;

    public SessionDetailBinding2(
            Object _bindingComponent,
            View _root,
            TextView title,
            TextView subtitle,
            NestedScrollView scroll
    ) {
        super(_bindingComponent, _root, 0);
        titleView = title;
        subtitleView = subtitle;
        scrollView = scroll;
    }

    public abstract void setSession(Session session);
}
