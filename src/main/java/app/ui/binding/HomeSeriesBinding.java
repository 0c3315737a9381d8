/*
 * Binds a WelteRioCell to a home series card and routes card clicks. executeBindings turns the
 * cell's completion, pairing and partner fields into data for three included progress rows, the
 * card height, the image, title and session count. The click path reads the presenter and cell
 * stored by setVariable: a locked series opens the premium screen, and an unlocked one is started
 * through the fragment's view model. Dirty bits 16 (cell) and 32 (invalidateAll) drive the view
 * updates. Every rebind and invalidation is passed on to the three included bindings.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.garvovel.core.utils.analytics.Values;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import app.cells.WelteRioCell;
import home.BaseHomeFragment2;
import home.listeners.Presenter;
import app.util.LiveDataUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;
import explore.SeriesObserver;
import view.utils.BindingAdapters;
import privitia.ClickListener;
import privitia.ClickHandler;
import home.SeriesStarter;
import com.cyletix.lasting.R;

/**
 * Binds a WelteRioCell to a home card that has three included progress rows and opens or starts
 * the series when the card is clicked.
 */
public final class HomeSeriesBinding extends CardRowBinding implements ClickHandler {

    /**
     * 13 slots in the bound-view array; the static block registers the three included progress
     * layouts inside slot 5.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(13);
    public static final SparseIntArray SPARSE_VIEW_IDS;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as its handler and attached to the card only
     * when bit 32 is processed.
     */
    public final ClickListener mCallback;

    static {
        String[] layoutNames = {"text_progress_indicator", "text_progress_indicator", "text_progress_indicator"};
        // The included layouts fill slots 6, 7 and 8, and each of them is a
        // text_progress_indicator.
        INCLUDES.setIncludes(5, layoutNames, new int[]{6, 7, 8}, new int[]{R.layout.text_progress_indicator, R.layout.text_progress_indicator, R.layout.text_progress_indicator});
        SPARSE_VIEW_IDS = new SparseIntArray();
        // These four view ids map to slots 9 to 12, which mapBindings fills by id rather than by
        // tag.
        SPARSE_VIEW_IDS.put(2131362174, 9);
        SPARSE_VIEW_IDS.put(2131361961, 10);
        SPARSE_VIEW_IDS.put(2131362608, 11);
        SPARSE_VIEW_IDS.put(2131361988, 12);
    }

    public HomeSeriesBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, INCLUDES, SPARSE_VIEW_IDS));
    }

    // The layout's views are looked up once and handed to the superclass.
    private HomeSeriesBinding(View view, Object[] mapBindings) {
        super(null, view, (View) mapBindings[10], (TextView) mapBindings[12], (InfoCardBinding) mapBindings[8], (InfoCardBinding) mapBindings[7], (CardView) mapBindings[0], (LinearLayout) mapBindings[5], (InfoCardBinding) mapBindings[6], (TextView) mapBindings[11], (AppCompatImageView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[3]);
        LinearLayout layout = (LinearLayout) mapBindings[9];
        // invalidateAll at the end of the constructor replaces this with 32, so the first
        // executeBindings runs both the cell block and the one-time setup block.
        this.mDirtyFlags = -1L;
        ViewDataBinding leading = this.leadingIcon;
        if (leading != null) {
            // Registering each included binding as contained links it to this binding's lifecycle
            // and rebind handling.
            setContainedBinding(leading);
        }
        this.rootLayout = (ConstraintLayout) mapBindings[1];
        // Tags are cleared once the views are mapped, so later lookups do not treat them as
        // binding tags.
        this.rootLayout.setTag(null);
        ViewDataBinding trailing = this.trailingIcon;
        if (trailing != null) {
            setContainedBinding(trailing);
        }
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        ViewDataBinding action = this.actionIcon;
        if (action != null) {
            setContainedBinding(action);
        }
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(view);
        this.mCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int index) {
        // The presenter and cell are read when the click happens, so a click before setVariable
        // has supplied them does nothing.
        Presenter presenter = this.presenter;
        WelteRioCell series = this.infoModel;

        if (series != null) {
            if (series.isSeriesLocked) {

                // The presenter is cast to BaseHomeFragment2 on both branches, so it must be that
                // type here or the cast throws ClassCastException. Nothing happens unless
                // LiveDataUtils reports the fragment ready.
                if (presenter != null && LiveDataUtils.isReady((BaseHomeFragment2) presenter)) {

                    BaseHomeFragment2 fragment = (BaseHomeFragment2) presenter;
                    fragment.showPremiumScreen(Values.LOCATION_HOME_TAB.getDisplayName());

                }

            } else if (presenter != null && LiveDataUtils.isReady((BaseHomeFragment2) presenter)) {

                BaseHomeFragment2 fragment = (BaseHomeFragment2) presenter;

                ((HomeViewModel) fragment.getViewModel()).resetSeriesToStart();

                // The observer is attached before startSeries is called, so a value that
                // startSeries later posts reaches SeriesStarter for this seriesId. The observer is
                // tied to the fragment's lifecycle, and each unlocked click adds a new one.
                LiveData newLiveData = fragment.getViewModel().seriesToStart();
                long seriesId = series.seriesId;
                final SeriesStarter seriesStarter = new SeriesStarter(fragment, seriesId);

                Intrinsics.checkNotNullParameter(newLiveData, "<this>");
                newLiveData.observe(fragment, seriesStarter);

                ((HomeViewModel) fragment.getViewModel()).startSeries(seriesId);
            }

        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WelteRioCell welteRioCell = this.infoModel;
        // 0x30 covers bit 16 (cell set) and bit 32 (invalidateAll). A null cell gives null texts,
        // zero counts and false flags.
        long seriesDirty = j & 0x30L;
        boolean completed;
        String partnerLabel;
        String partnerColor;
        String userLabel;
        int partnerCount;
        boolean notCompleted;
        int partnerTextColor;
        String title;
        boolean paired;
        String sessionCountLabel;
        int userCount;
        int totalCount;
        String imageUrl;
        String completedLabel;
        String seriesColor;
        if (seriesDirty != 0L) {
            if (welteRioCell != null) {
                completed = welteRioCell.seriesCompleted;
                partnerLabel = welteRioCell.partnerLabel;
                partnerColor = welteRioCell.seriesPartnerColor;
                userLabel = welteRioCell.userLabel;
                imageUrl = welteRioCell.imageUrl;
                sessionCountLabel = welteRioCell.sessionCountLabel;
                paired = welteRioCell.isPaired;
                seriesColor = welteRioCell.seriesColor;
                userCount = welteRioCell.userCompletedSessionCount;
                title = welteRioCell.title;
                partnerCount = welteRioCell.partnerCompletedSessionCount;
                completedLabel = welteRioCell.completedLabel;
                totalCount = welteRioCell.totalSessionCount;
            } else {
                seriesColor = null;
                sessionCountLabel = null;
                partnerLabel = null;
                partnerColor = null;
                userLabel = null;
                imageUrl = null;
                title = null;
                completedLabel = null;
                paired = false;
                totalCount = 0;
                userCount = 0;
                partnerCount = 0;
                completed = false;
            }
            if (seriesDirty != 0L) {
                // The paired bits 512/256 and the completion bits 8192/4096 are set but never
                // tested again; only the booleans themselves drive the later choices.
                j |= paired ? 512L : 256L;
            }
            notCompleted = !completed;
            View colorView;
            int colorRes;
            // The partner row's text tint comes from one of two colour resources, chosen by
            // whether the series is paired.
            if (paired) {
                colorView = this.root;
                colorRes = 2131099684;
            } else {
                colorView = this.root;
                colorRes = 2131099778;
            }
            partnerTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            if ((j & 0x30L) != 0L) {
                j |= notCompleted ? 8192L : 4096L;
            }
        } else {
            seriesColor = null;
            partnerLabel = null;
            partnerColor = null;
            userLabel = null;
            completedLabel = null;
            sessionCountLabel = null;
            imageUrl = null;
            title = null;
            paired = false;
            partnerTextColor = 0;
            totalCount = 0;
            userCount = 0;
            notCompleted = false;
            partnerCount = 0;
            completed = false;
        }
        long j3 = j & 0x30L;
        boolean pairedInProgress;
        if (j3 != 0L) {
            // pairedInProgress is paired and not completed. It sets 0x800 and otherwise 0x400,
            // which enables the hasPartner check.
            if (notCompleted) {
                pairedInProgress = paired;
            } else {
                pairedInProgress = false;
            }
            if (j3 != 0L) {
                if (pairedInProgress) {
                    j |= 0x800L;
                } else {
                    j |= 0x400L;
                }
            }
        } else {
            pairedInProgress = false;
        }
        long j4 = j & 0x400L;
        boolean notPaired;
        if (j4 != 0L) {
            notPaired = !paired;
            if (j4 != 0L) {
                if (notPaired) {
                    j |= 0x8000L;
                } else {
                    j |= 0x4000L;
                }
            }
        } else {
            notPaired = false;
        }
        boolean showPartner;
        // hasPartner is read only on the 0x400 then 0x8000 path, which means not
        // paired-in-progress and not paired at all.
        if ((j & 0x8000L) != 0L && welteRioCell != null) {
            showPartner = welteRioCell.hasPartner;
        } else {
            showPartner = false;
        }
        if ((j & 0x400L) == 0L || !notPaired) {
            showPartner = false;
        }
        long j5 = j & 0x30L;
        float dimension;
        if (j5 != 0L) {
            // Net rule: showPartner = (paired and not completed) or (not paired and hasPartner).
            // For example, paired and completed gives false, while unpaired with hasPartner true
            // gives true.
            if (pairedInProgress) {
                showPartner = true;
            }
            if (j5 != 0L) {
                j |= showPartner ? 128L : 64L;
            }
            // The card height uses one of two dimension resources depending on showPartner, and it
            // is truncated to int when applied below.
            dimension = this.rootLayout.getResources().getDimension(showPartner ? 2131166034 : 2131166033);
        } else {
            dimension = 0.0F;
            showPartner = false;
        }
        if ((j & 0x30L) != 0L) {
            // The leading row shows only for a completed series, the action row only for an
            // unfinished one, and the trailing (partner) row only when showPartner is true. All
            // three share totalCount.
            BindingAdapters.setVisible(this.leadingIcon.root, completed);
            this.leadingIcon.setSubtitle(completedLabel);
            this.leadingIcon.setCount(userCount);
            this.leadingIcon.setTotal(totalCount);
            View view = this.rootLayout;
            Intrinsics.checkNotNullParameter(view, "view");
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) dimension;
            view.setLayoutParams(layoutParams);
            BindingAdapters.setVisible(this.trailingIcon.root, showPartner);
            this.trailingIcon.setSubtitle(partnerLabel);
            this.trailingIcon.setCount(partnerCount);
            this.trailingIcon.setColor(partnerColor);
            this.trailingIcon.setTintColor(partnerTextColor);
            this.trailingIcon.setTotal(totalCount);
            BindingAdapters.setVisible(this.actionIcon.root, notCompleted);
            this.actionIcon.setSubtitle(userLabel);
            this.actionIcon.setCount(userCount);
            this.actionIcon.setColor(seriesColor);
            this.actionIcon.setTotal(totalCount);
            BindingAdapters.setImageUrl(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.subtitleView, sessionCountLabel);
            TextViewBindingAdapter.setText(this.captionView, title);
        }

        // Bit 32 comes only from invalidateAll, so these fixed row states, tints and the card's
        // click listener are applied at construction and after each full invalidation, not on
        // every cell change.
        if ((j & 0x20L) != 0L) {
            this.leadingIcon.setChecked(false);
            this.leadingIcon.setEnabled(true);
            this.leadingIcon.setSelected(false);
            this.leadingIcon.setTintColor(ViewDataBinding.getColorFromResource(this.root, R.color.text_default));

            this.trailingIcon.setChecked(true);
            this.trailingIcon.setEnabled(false);
            this.trailingIcon.setSelected(true);

            this.cardView.setOnClickListener(this.mCallback);

            this.actionIcon.setChecked(false);
            this.actionIcon.setEnabled(false);
            this.actionIcon.setSelected(true);
            this.actionIcon.setTintColor(ViewDataBinding.getColorFromResource(this.root, R.color.text_default));
        }

        // Each included binding is run after this binding's setters, so the values just set on it
        // are bound in the same pass.
        executeBindingsOn(this.actionIcon);

        executeBindingsOn(this.trailingIcon);

        executeBindingsOn(this.leadingIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings in this binding or in any included one make the whole binding
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionIcon.hasPendingBindings() || this.trailingIcon.hasPendingBindings()) {
            return true;
        }
        return this.leadingIcon.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // All three included bindings are invalidated as well, because bit 32 alone only
            // re-runs this binding's own setters.
            this.mDirtyFlags = 32L;
        }
        this.actionIcon.invalidateAll();
        this.trailingIcon.invalidateAll();
        this.leadingIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids 0, 1 and 2 set bits 1, 2 and 4, and only for property id 0. None of these bits
        // is tested in executeBindings, so such a change only causes the included bindings to be
        // executed again.
        if (i == 0) {
            InfoCardBinding holder = (InfoCardBinding) obj;
            return onLoadingChanged(i2);
        }
        if (i == 1) {
            InfoCardBinding holder = (InfoCardBinding) obj;
            return onSeriesChanged(i2);
        }
        if (i != 2) {
            return false;
        }
        InfoCardBinding holder = (InfoCardBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionIcon.setLifecycleOwner(lifecycleOwner);
        this.trailingIcon.setLifecycleOwner(lifecycleOwner);
        this.leadingIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 39 sets the presenter and id 6 sets the cell; any other id returns false.
        if (39 == i) {
            setPresenter((Presenter) obj);
        } else if (6 != i) {
            return false;
        } else {
            this.infoModel = (WelteRioCell) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setPresenter(Presenter presenter) {
        // Bit 8 is not tested in executeBindings because the presenter is read only when a click
        // happens.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    /**
     * Returns true, and marks bit 1 dirty, only for property id 0.
     */
    public final boolean onLoadingChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true, and marks bit 2 dirty, only for property id 0.
     */
    public final boolean onSeriesChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
