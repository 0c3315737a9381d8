/*
 * Binds a session screen: the series title, a step label formatted from the session position, and
 * four section layouts, each shown only when its cell is set. Each setter stores its value, sets
 * one dirtyFlags bit, notifies its property and requests a rebind. executeBindings takes and
 * clears the flags under the lock and touches only the views whose bit, or the full-invalidation
 * bit 128, is set. The included next-button binding shares the lifecycle owner, counts toward
 * pending work and is invalidated and executed with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.utils.BindingAdapters;
import app.cells2.ComparisonGuideCell;
import app.cells2.GrowthReportCell;
import app.cells2.NextUpCell;
import app.cells2.NotifyPartnerCell;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.cyletix.lasting.R;
import com.cyletix.lasting.session.components.ComparisonGuideLayout;
import com.cyletix.lasting.session.components.GrowthReportLayout;
import com.cyletix.lasting.session.components.NextUpLayout;
import com.cyletix.lasting.session.components.NotifyPartnerSectionLayout;
import com.cyletix.lasting.views.TouchDetectableScrollView;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;

public final class SessionBinding2 extends SessionBinding {

    public static final IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    /**
     * Bit 1 means observed field 0 changed; bits 2, 4, 8, 16, 32 and 64 mark series, session,
     * guide, report, nextUp and partner; bit 128 is a full invalidation.
     */
    public long dirtyFlags;

    public SessionBinding2(Object obj, View view, TextView textView, ComparisonGuideLayout comparisonGuideLayout, LottieAnimationView lottieAnimationView, TouchDetectableScrollView touchDetectableScrollView, SwipeRefreshLayout swipeRefreshLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView2, GrowthReportLayout growthReportLayout, FrameLayout frameLayout, TitleBinding3 titleBinding, NextUpLayout nextUpLayout, NotifyPartnerSectionLayout notifyPartnerSectionLayout, TextView textView3) {
        super(obj, view, textView, comparisonGuideLayout, lottieAnimationView, touchDetectableScrollView, swipeRefreshLayout, constraintLayout, constraintLayout2, textView2, growthReportLayout, frameLayout, titleBinding, nextUpLayout, notifyPartnerSectionLayout, textView3);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        includes = includedLayouts;
        String[] layoutNames = new String[1];
        layoutNames[0] = "layout_next_button";
        int[] layoutIds = new int[1];
        layoutIds[0] = 2131558661;
        // Layout index 1 includes layout_next_button into binding slot 8.
        includedLayouts.setIncludes(1, layoutNames, new int[]{8}, layoutIds);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These entries map view ids to slots 9 to 14.
        sparseIntArray.put(R.id.v_image, 9);
        sparseIntArray.put(R.id.v_image_container, 10);
        sparseIntArray.put(R.id.guidelineBottom, 11);
        sparseIntArray.put(R.id.bottom_container, 12);
        sparseIntArray.put(R.id.animation_view, 13);
        sparseIntArray.put(R.id.comparisonLayoutContainer, 14);
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        boolean guideVisible;
        boolean reportVisible;
        boolean nextUpVisible;
        boolean partnerVisible = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Series series = this.series;
        Session session = this.session;
        GrowthReportCell guideViewModel = this.guideViewModel;
        ComparisonGuideCell reportViewModel = this.reportViewModel;
        NotifyPartnerCell nextUpViewModel = this.nextUpViewModel;
        NextUpCell partnerViewModel = this.partnerViewModel;
        // Each mask is its variable's bit plus 128: 130 for series, 132 session, 136 guide, 144
        // report, 160 nextUp and 192 partner. Bit 1 is in none of them.
        long seriesFlags = flags & 130;
        String stepNumber = null;
        // A null series with its bit set clears the title text.
        if (seriesFlags == 0 || series == null) {
            title = null;
        } else {
            title = series.getTitle();
        }
        long sessionFlags = flags & 132;
        if (sessionFlags != 0) {
            Object position = null;
            if (session != null) {
                position = session.getPosition();
            }
            // The position is passed as null when session is null, and the format string is read
            // from stepText's resources on each pass.
            stepNumber = String.format(this.stepText.getResources().getString(2132017809), position);
        }
        long guideFlags = flags & 136;
        // Each section is shown exactly when its cell is non-null. The GrowthReportCell in
        // guideViewModel drives growthReportLayout, the ComparisonGuideCell in reportViewModel
        // drives comparisonGuideLayout, the NextUpCell in partnerViewModel drives nextUpLayout,
        // and the NotifyPartnerCell in nextUpViewModel drives notifyPartnerLayout.
        if (guideFlags == 0 || guideViewModel == null) {
            guideVisible = false;
        } else {
            guideVisible = true;
        }
        long reportFlags = flags & 144;
        if (reportFlags == 0 || reportViewModel == null) {
            reportVisible = false;
        } else {
            reportVisible = true;
        }
        long nextUpFlags = flags & 160;
        if (nextUpFlags == 0 || nextUpViewModel == null) {
            nextUpVisible = false;
        } else {
            nextUpVisible = true;
        }
        long partnerFlags = flags & 192;
        if (partnerFlags != 0 && partnerViewModel != null) {
            partnerVisible = true;
        }
        // Example: after setReport(null) only bit 16 is set, so only comparisonGuideLayout
        // changes, to hidden; the title and the other layouts stay as they were.
        if (reportFlags != 0) {
            BindingAdapters.setVisible(this.comparisonGuideLayout, reportVisible);
        }
        if (sessionFlags != 0) {
            TextViewBindingAdapter.setText(this.stepText, stepNumber);
        }
        if (guideFlags != 0) {
            BindingAdapters.setVisible(this.growthReportLayout, guideVisible);
        }
        if (partnerFlags != 0) {
            BindingAdapters.setVisible(this.nextUpLayout, partnerVisible);
        }
        if (nextUpFlags != 0) {
            BindingAdapters.setVisible(this.notifyPartnerLayout, nextUpVisible);
        }
        if (seriesFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Runs the included next button's pending bindings after this binding's own.
        executeBindingsOn(this.nextButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.nextButton.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 lies in every mask, so the next pass rewrites every bound view.
            this.dirtyFlags = 128L;
        }
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local id 0 with field id 0 is handled. It sets bit 1, which marks work as pending
        // without matching any view's mask.
        if (localFieldId != 0) {
            return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Ids route to setters: 46 series, 57 session, 21 guide, 8 report, 41 nextUp and 40
        // partner; any other id returns false. obj is cast to the setter's type, so a value of the
        // wrong type throws ClassCastException.
        if (46 == variableId) {
            setSeries((Series) obj);
        } else if (57 == variableId) {
            setSession((Session) obj);
        } else if (21 == variableId) {
            setGuide((GrowthReportCell) obj);
        } else if (8 == variableId) {
            setReport((ComparisonGuideCell) obj);
        } else if (41 == variableId) {
            setNextUp((NotifyPartnerCell) obj);
        } else {
            if (40 != variableId) {
                return false;
            }
            setPartner((NextUpCell) obj);
        }
        return true;
    }

    @Override
    public final void setReport(ComparisonGuideCell comparisonGuideCell) {
        this.reportViewModel = comparisonGuideCell;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setGuide(GrowthReportCell growthReportCell) {
        this.guideViewModel = growthReportCell;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setPartner(NextUpCell nextUpCell) {
        this.partnerViewModel = nextUpCell;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void setNextUp(NotifyPartnerCell notifyPartnerCell) {
        this.nextUpViewModel = notifyPartnerCell;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void setSeries(Series series) {
        this.series = series;
        synchronized (this) {
            // Bit 2 feeds mask 130, which covers only the title text.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setSession(Session session) {
        this.session = session;
        synchronized (this) {
            // Bit 4 feeds mask 132, which covers only the step text.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
