package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the session intro screen with an included footer and progress layout.
 */
public abstract class SessionIntroBindingBase extends ViewDataBinding {
    public final SessionFooterTextBinding sessionFooter;

    public final HeaderLayout header;

    public final VisibilityBindingBase progressLayout;

    public final TextView footerText;

    public SessionIntroViewModel sessionIntroViewModel;

    public SessionIntroBindingBase(Object _bindingComponent, View _root,
        SessionFooterTextBinding sessionFooter, HeaderLayout header,
        VisibilityBindingBase progressLayout, TextView footerText) {
        // Four local slots are reserved for included layouts and observed data.
        super(_bindingComponent, _root, 4);
        this.sessionFooter = sessionFooter;
        this.header = header;
        this.progressLayout = progressLayout;
        this.footerText = footerText;
    }

    public abstract void setSessionIntroViewModel(
        SessionIntroViewModel sessionIntroViewModel);

    // The names the session intro screen (SessionIntroBaseFragment) uses.

    public SessionIntroViewModel getViewModel() {
        return sessionIntroViewModel;
    }

    public void setViewModel(SessionIntroViewModel viewModel) {
        setSessionIntroViewModel(viewModel);
    }

    public TextView getContentText() {
        return footerText;
    }

    public SessionFooterTextBinding getFooter() {
        return sessionFooter;
    }

    /** The header under the name the onboarding session intros set their AppBarState on. */
    public HeaderLayout getAppBar() {
        return header;
    }

    /** The header (app bar) under the name the session intro screen binds its AppBarState to. */
    public HeaderLayout getTitleView() {
        return header;
    }
}
