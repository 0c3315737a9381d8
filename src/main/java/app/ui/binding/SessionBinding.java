/*
 * Declares the views and variables of the session-completed layout: fourteen views passed to the
 * constructor, seven extra fields that alias some of them, and six variables set through six
 * abstract setters. Further getters and setters expose the same views and variables under the
 * names the session screens use, each one forwarding to a field or an abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout;
import com.cyletix.lasting.views.TouchDetectableScrollView;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;

import app.cells2.ComparisonGuideCell;
import app.cells2.GrowthReportCell;
import app.cells2.NextUpCell;
import app.cells2.NotifyPartnerCell;
import androidx.databinding.ViewDataBinding;

public abstract class SessionBinding extends ViewDataBinding {

    public Session session;

    public Series series;

    /**
     * These cell fields are not named after their types: guideViewModel holds the growth report
     * cell, reportViewModel the comparison guide cell, partnerViewModel the next-up cell and
     * nextUpViewModel the notify-partner cell.
     */
    public GrowthReportCell guideViewModel;

    public ComparisonGuideCell reportViewModel;

    public NextUpCell partnerViewModel;

    public NotifyPartnerCell nextUpViewModel;

    public final TextView title;

    public final ComparisonGuideLayout comparisonGuide;

    public final LottieAnimationView loadingAnimation;

    public final TouchDetectableScrollView scrollView;

    public final SwipeRefreshLayout refreshLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final TextView hintText;

    public final GrowthReportLayout growthReport;

    public final FrameLayout reportFrame;

    public final TitleBinding3 titleBinding;

    public final NextUpLayout nextUp;

    public final NotifyPartnerSectionLayout notifyPartner;

    public final TextView footerText;

    // The views under the names the implementation (SessionBinding2) binds them by.
    public final TextView stepText;
    public final TextView titleText;
    public final ComparisonGuideLayout comparisonGuideLayout;
    public final GrowthReportLayout growthReportLayout;
    public final NextUpLayout nextUpLayout;
    public final NotifyPartnerSectionLayout notifyPartnerLayout;
    public final TitleBinding3 nextButton;

    public SessionBinding(Object bindingComponent, View root, TextView title, ComparisonGuideLayout comparisonGuide, LottieAnimationView loadingAnimation, TouchDetectableScrollView scrollView, SwipeRefreshLayout refreshLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView hintText, GrowthReportLayout growthReport, FrameLayout reportFrame, TitleBinding3 titleBinding, NextUpLayout nextUp, NotifyPartnerSectionLayout notifyPartner, TextView footerText) {
        // Passes 1 as the local field count, giving one observed field slot.
        super(bindingComponent, root, 1);
        this.title = title;
        this.comparisonGuide = comparisonGuide;
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.growthReport = growthReport;
        this.reportFrame = reportFrame;
        this.titleBinding = titleBinding;
        this.nextUp = nextUp;
        this.notifyPartner = notifyPartner;
        this.footerText = footerText;
        // The second names point at the same views: stepText is hintText, titleText is footerText,
        // and nextButton is the included titleBinding.
        this.stepText = hintText;
        this.titleText = footerText;
        this.comparisonGuideLayout = comparisonGuide;
        this.growthReportLayout = growthReport;
        this.nextUpLayout = nextUp;
        this.notifyPartnerLayout = notifyPartner;
        this.nextButton = titleBinding;
    }

    /** The names the session-completed screen (SessionCompletedFragment) reads them by. */
    public SwipeRefreshLayout getSwipeRefresh() {
        return refreshLayout;
    }

    public LottieAnimationView getAnimationView() {
        return loadingAnimation;
    }

    /** The included continue button (layout_next_button). */
    public TitleBinding3 getContinueBar() {
        return titleBinding;
    }

    public abstract void setSession(Session newValue);

    public abstract void setSeries(Series newValue);

    /**
     * setGuide takes the growth report cell and setReport takes the comparison guide cell,
     * matching the fields rather than the types.
     */
    public abstract void setGuide(GrowthReportCell newValue);

    public abstract void setReport(ComparisonGuideCell newValue);

    public abstract void setPartner(NextUpCell newValue);

    /** The next-up cell by the name the session-completed handler sets it. */
    public void setNextUpCell(NextUpCell cell) {
        setPartner(cell);
    }

    public abstract void setNextUp(NotifyPartnerCell newValue);


    // The names the session screens read and set them by.

    public NotifyPartnerSectionLayout getNotifyPartnerSection() {
        return notifyPartner;
    }

    public ConstraintLayout getContentContainer() {
        return contentLayout;
    }

    /**
     * Each setter named after a cell type forwards to the abstract setter declared for that type,
     * so either name sets the same variable.
     */
    public void setComparisonGuideCell(ComparisonGuideCell cell) {
        setReport(cell);
    }

    public void setGrowthReportCell(GrowthReportCell cell) {
        setGuide(cell);
    }

    public void setNotifyPartnerCell(NotifyPartnerCell cell) {
        setNextUp(cell);
    }

    /** The research link, shown when the session has citations (the one text view the implementation does not bind). */
    public TextView getResearchButton() {
        return title;
    }
}
