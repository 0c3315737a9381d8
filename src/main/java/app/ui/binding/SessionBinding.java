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
import databinding.BindingBase;

/**
 * Binding for the session screen. It holds the session, the series and four cell view models, and
 * observes one field, the included title binding.
 */
public abstract class SessionBinding extends BindingBase {

    public Session session;

    public Series series;

    public ComparisonGuideCell guideViewModel;

    public GrowthReportCell reportViewModel;

    public NotifyPartnerCell partnerViewModel;

    public NextUpCell nextUpViewModel;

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

    public SessionBinding(Object bindingComponent, View root, TextView title, ComparisonGuideLayout comparisonGuide, LottieAnimationView loadingAnimation, TouchDetectableScrollView scrollView, SwipeRefreshLayout refreshLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView hintText, GrowthReportLayout growthReport, FrameLayout reportFrame, TitleBinding3 titleBinding, NextUpLayout nextUp, NotifyPartnerSectionLayout notifyPartner, TextView footerText) {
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
    }

    public abstract void setSession(Session newValue);

    public abstract void setSeries(Series newValue);

    public abstract void setGuide(ComparisonGuideCell newValue);

    public abstract void setReport(GrowthReportCell newValue);

    public abstract void setPartner(NotifyPartnerCell newValue);

    public abstract void setNextUp(NextUpCell newValue);

}
