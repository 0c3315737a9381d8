package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.cells2.ComparisonAutoPlayCell;
import app.cells2.ShareSessionToggleCell;

import androidx.databinding.ViewDataBinding;
import ui.session.cells.FlagState;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionInfoBannerLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.garvovel.core.domain.model.Session;

/**
 * Abstract binding for the auto-play session screen. It holds an app bar, a coordinator, an info
 * banner, a header, a completion footer and two included bindings for the header and the settings,
 * and it tracks 12 observable local fields. Six variables are declared as abstract setters.
 * Aliased accessors map other names onto them: viewModel, comparisonCell, shareCell, unlocked and
 * appBarHasOffset each read a backing field or forward to the matching abstract setter.
 */
public abstract class SessionDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final SessionInfoBannerLayout infoBanner;

    public final CoordinatorLayout coordinator;

    /** The coordinator and the root under the names the implementation (SessionAutoPlayActivityBinding) uses. */
    public final CoordinatorLayout coordinatorLayout;
    public final View root;

    public final HeaderLayout headerLayout;
    public final SessionDetailBinding2 headerBinding;
    public final SessionCompleteFooterLayout footerLayout;

    public final SessionSettingsBinding actionBinding;
    public final VisibilityBindingBase scrollBinding;

    /**
     * Backing fields for the variables; the aliased getters below return them directly.
     */
    public FlagState headerState;
    public ComparisonAutoPlayCell footerState;
    public boolean autoPlay;
    public ShareSessionToggleCell bannerState;

    public SessionAutoPlayViewModel autoPlayViewModel;
    public Session session;

    /**
     * Each setter is implemented by a subclass, and the aliases below call these setters rather
     * than assigning the fields.
     */
    public abstract void setAutoPlay(boolean z);
    public abstract void setAutoPlayViewModel(SessionAutoPlayViewModel sessionAutoPlayViewModel);
    public abstract void setBannerState(ShareSessionToggleCell shareSessionToggleCell);
    public abstract void setFooterState(ComparisonAutoPlayCell comparisonAutoPlayCell);
    public abstract void setHeaderState(FlagState flagState);
    public abstract void setSession(Session session);

    /**
     * The coordinator is stored under both coordinator and coordinatorLayout, and the root view
     * itself is kept as root.
     */
    public SessionDetailBinding(Object obj, View view, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, SessionCompleteFooterLayout sessionCompleteFooterLayout, HeaderLayout headerLayout, SessionDetailBinding2 headerBinding, VisibilityBindingBase scrollBinding, SessionSettingsBinding actionBinding, SessionInfoBannerLayout sessionInfoBannerLayout) {
        super(obj, view, 12);
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.root = view;
        this.footerLayout = sessionCompleteFooterLayout;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.scrollBinding = scrollBinding;
        this.actionBinding = actionBinding;
        this.infoBanner = sessionInfoBannerLayout;
    }

    // The names the auto-play session screen (CommonSessionAutoPlayFragment) uses.

    public SessionAutoPlayViewModel getViewModel() {
        // Reads the field directly, while setViewModel goes through setAutoPlayViewModel. The
        // getter therefore sees a new value only if the implementation stores it in
        // autoPlayViewModel.
        return autoPlayViewModel;
    }

    public void setViewModel(SessionAutoPlayViewModel viewModel) {
        setAutoPlayViewModel(viewModel);
    }

    /**
     * Forwards to setFooterState, so the cell ends up as the footer state variable.
     */
    public void setComparisonCell(ComparisonAutoPlayCell cell) {
        setFooterState(cell);
    }

    /**
     * Forwards to setBannerState, which holds the share toggle as the banner state.
     */
    public void setShareCell(ShareSessionToggleCell cell) {
        setBannerState(cell);
    }

    /**
     * Whether the user has or can have a partner (SessionAutoPlayFragment sets it from the loaded user): the auto-play
     * variable, which shows the partner rows (share toggle, comparison) of the settings binding.
     */
    public boolean getUnlocked() {
        // Returns the autoPlay field; setUnlocked writes it only through setAutoPlay.
        return autoPlay;
    }

    public void setUnlocked(boolean unlocked) {
        setAutoPlay(unlocked);
    }

    /** The app bar's offset flag (the header state) under the name the auto-play screen sets it by. */
    public FlagState getAppBarHasOffset() {
        return headerState;
    }

    /**
     * Delegates to setHeaderState, and the value is read back through the headerState field.
     */
    public void setAppBarHasOffset(FlagState state) {
        setHeaderState(state);
    }
}
