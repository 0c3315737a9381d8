/*
 * Fills the home "next up" card from a session cell and page data, and routes taps on its action
 * text. setVariable and setSettingsItem store a value, raise a dirty bit and request a rebind.
 * executeBindings then snapshots the bits, derives labels, colour and visibility from the cell,
 * pushes the cell and page data into the included page summary binding, and finally runs both
 * included bindings. onItemClick reads the same two stored fields and uses LiveData values from
 * the fragment's view model to choose between the premium screen, opening the session, the session
 * flow and the intro screen. The included bindings share invalidation, pending state and the
 * lifecycle owner with this one.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.domain.model.extensions.QuizAnswerExtensionsKt;
import com.garvovel.core.domain.model.extensions.SeriesExtensionsKt;
import com.garvovel.core.utils.analytics.EventProperty;
import com.garvovel.core.utils.analytics.Values;

import java.time.format.TextStyle;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.cyletix.lasting.R;

/**
 * Binds the home "next up" card from an app.cells.HomeNextUpSessionCell (variable 6) and a home.listeners.PageData
 * (variable 39). It also handles clicks on actionText. Dirty bits: 1 marks a page-summary change,
 * 2 a visibility-binding change, 4 the page data, 8 the cell and 16 a full invalidate.
 */
public final class NextUpCardBinding extends SettingsDetailBinding implements privitia.ClickHandler {

    /**
     * Eleven view slots in all; the static block places the two included layouts under root slot
     * 0.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    /**
     * The constructor's invalidateAll replaces this initial -1 with 16 before any binding pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout placeholderLayout;
    public final AppCompatImageView progressIcon;
    /**
     * Built with this binding as its handler; it is attached to actionText only in a pass where
     * bit 16 is pending.
     */
    public final privitia.ClickListener mCallback;

    static {
        String[] layouts = {"layout_next_up_session_placeholder_new", "layout_small_progress"};
        // Layout names, slots and layout resources are matched by position: slot 9 gets the
        // page-summary placeholder and slot 10 the small progress layout, which is why the private
        // constructor casts those slots to the included binding types.
        sIncludes.setIncludes(0, layouts, new int[]{9, 10}, new int[]{R.layout.layout_next_up_session_placeholder_new, R.layout.layout_small_progress});
    }

    public NextUpCardBinding(View root) {
        // mapBindings walks the view tree once and returns an 11-entry array indexed by slot,
        // which is why the work is split across two constructors.
        this(root, ViewDataBinding.mapBindings(null, root, 11, sIncludes, null));
    }

    // the bound views are mapped once and then handed to the superclass
    private NextUpCardBinding(View root, Object[] views) {
        // The superclass takes the slots in the order 2, 9, 7, 10, 8, 3, 6, 5; if the layout's
        // slot numbering changes, these indices and casts must change with it or the wrong views
        // get bound.
        super(null, root, (TextView) views[2], (PageSummaryBinding) views[9], (TextView) views[7], (VisibilityBindingBase) views[10], (TextView) views[8], (TextView) views[3], (TextView) views[6], (TextView) views[5]);
        // Each bound view's tag is cleared once the views have been located through mapBindings.
        this.mboundView2.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.placeholderLayout = (LinearLayout) views[1];
        this.placeholderLayout.setTag(null);
        this.progressIcon = (AppCompatImageView) views[4];
        this.progressIcon.setTag(null);
        ViewDataBinding pageSummary = this.pageSummaryBinding;
        if (pageSummary != null) {
            // setContainedBinding registers the included binding as a child of this one.
            setContainedBinding(pageSummary);
        }
        this.dateText.setTag(null);
        ViewDataBinding visibility = this.visibilityBinding;
        if (visibility != null) {
            setContainedBinding(visibility);
        }
        this.actionText.setTag(null);
        this.progressText.setTag(null);
        this.seriesTitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass attaches it to
        // actionText.
        this.mCallback = new privitia.ClickListener(1, 0, this);
        // Sets bit 16 and invalidates both included bindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Both fields are read once up front; with no cell bound, a tap does nothing.
        home.listeners.PageData pageData = this.pendingState;
        app.cells.HomeNextUpSessionCell homeNextUpSessionCell = this.stateSummary;
        if (homeNextUpSessionCell != null) {
            // A locked cell only ever leads to the premium screen with the home-tab location, and
            // only when page data exists and LiveDataUtils.isReady holds for it.
            if (homeNextUpSessionCell.isLocked) {
                if (pageData != null) {
                    // The page data is cast to home.BaseHomeFragment2; any other implementation
                    // throws ClassCastException here.
                    home.BaseHomeFragment2 baseHomeFragment2 = (home.BaseHomeFragment2) pageData;
                    if (app.util.LiveDataUtils.isReady(baseHomeFragment2)) {
                        int defaultValue = home.BaseHomeFragment2.DEFAULT_VALUE;
                        baseHomeFragment2.showPremiumScreen(Values.LOCATION_HOME_TAB.getDisplayName());
                    }
                }
            } else if (pageData != null) {
                home.BaseHomeFragment2 baseHomeFragment2 = (home.BaseHomeFragment2) pageData;
                if (app.util.LiveDataUtils.isReady(baseHomeFragment2)) {
                    // Series and session are the view model's LiveData values at the moment of the
                    // tap; if either has no value, or no user value exists, nothing happens.
                    Series series = app.util.LiveDataUtils.getValueOrNull(baseHomeFragment2.getViewModel().nextUpSeriesResult());
                    Session session = app.util.LiveDataUtils.getValueOrNull(baseHomeFragment2.getViewModel().nextUpSessionResult());
                    if (series != null && session != null) {
                        User user = app.util.LiveDataUtils.getValueOrNull(baseHomeFragment2.getViewModel().userResult());
                        if (user != null) {
                            // Foundation series branch on session position: a missing position or
                            // one other than 1 opens the session directly. For example, position 3
                            // calls openNextUpSession, while position 1 goes on to the quiz-answer
                            // check.
                            if (SeriesExtensionsKt.isFoundationSeries(series, user)) {
                                Integer sessionPosition = session.getPosition();
                                if (sessionPosition == null || sessionPosition.intValue() != 1) {
                                    baseHomeFragment2.openNextUpSession(session);
                                } else {
                                    List list = (List) app.util.LiveDataUtils.getValueOrNull(baseHomeFragment2.getViewModel().nextUpQuizAnswersResult());
                                    // With quiz answers present, the session is posted on the
                                    // default EventBus and then the session flow is opened.
                                    if (list != null && QuizAnswerExtensionsKt.hasAnswers(list)) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(session);
                                        app.navigation.AppRouter appRouter = (app.navigation.AppRouter) baseHomeFragment2.getRouter();
                                        long id = session.getId();
                                        // The flow is opened with the extra "set_page" equal to 2
                                        // and the session id.
                                        Integer setPage = 2;
                                        EventProperty eventProperty = EventProperty.LOCATION;
                                        Values values = Values.LOCATION_HOME_TAB;
                                        kotlin.Pair locationPair = new kotlin.Pair(eventProperty, values);
                                        EventProperty eventProperty1 = EventProperty.PATH_TAB;
                                        Values values1 = Values.TAB_HOME;
                                        kotlin.Pair tabPair = new kotlin.Pair(eventProperty1, values1);
                                        EventProperty eventProperty2 = EventProperty.PATH_TAB_SECTION_TITLE;
                                        String displayName = Values.SECTION_NEXT_UP.getDisplayName();
                                        kotlin.Pair tabSectionPair = new kotlin.Pair(eventProperty2, displayName);
                                        EventProperty eventProperty3 = EventProperty.PATH_SECTION_TITLE;
                                        String displayName1 = Values.SECTION_SERIES.getDisplayName();
                                        // The analytics map carries four properties: home-tab
                                        // location, home tab, the next-up section title and the
                                        // series section title.
                                        appRouter.showSessionFlow(id, "set_page", setPage,
                                                kotlin.collections.MapsKt.mapOf(locationPair, tabPair, tabSectionPair, new kotlin.Pair(eventProperty3, displayName1)));
                                    } else {
                                        // Without quiz answers, the intro activity is started from
                                        // the navigator's activity. It carries the same four
                                        // analytics properties, and a debug line is logged under
                                        // the navigator's tag.
                                        app.ui.navigation.BaseNavigator navigator = (app.navigation.AppRouter) baseHomeFragment2.getRouter();
                                        EventProperty eventProperty = EventProperty.LOCATION;
                                        Values values = Values.LOCATION_HOME_TAB;
                                        kotlin.Pair locationPair = new kotlin.Pair(eventProperty, values);
                                        EventProperty eventProperty1 = EventProperty.PATH_TAB;
                                        Values values1 = Values.TAB_HOME;
                                        kotlin.Pair tabPair = new kotlin.Pair(eventProperty1, values1);
                                        EventProperty eventProperty2 = EventProperty.PATH_TAB_SECTION_TITLE;
                                        String displayName = Values.SECTION_NEXT_UP.getDisplayName();
                                        kotlin.Pair tabSectionPair = new kotlin.Pair(eventProperty2, displayName);
                                        EventProperty eventProperty3 = EventProperty.PATH_SECTION_TITLE;
                                        String displayName1 = Values.SECTION_SERIES.getDisplayName();
                                        Map map = kotlin.collections.MapsKt.mapOf(locationPair, tabPair, tabSectionPair, new kotlin.Pair(eventProperty3, displayName1));
                                        app.logging.LogTree tree = app.logging.Logger.tree;
                                        tree.tag(app.logging.LogTagFactory.tagOf(navigator));
                                        tree.debug("show session intro screen [Foundations]");
                                        // The initializer is built from the analytics map and
                                        // invoked on the intent before the activity starts.
                                        app.navigation.AnalyticsIntentInitializer initializer = new app.navigation.AnalyticsIntentInitializer(map, 0);
                                        androidx.fragment.app.FragmentActivity activity;
                                        Intent intent = new Intent(activity = navigator.activity, SessionIntroActivity.class);
                                        initializer.invoke(intent);
                                        intent.setData(null);
                                        // In Android, a negative request code makes
                                        // startActivityForResult behave like startActivity, so no
                                        // result is delivered back.
                                        activity.startActivityForResult(intent, -1, null);
                                    }
                                }
                            } else if (!user.isPremium() && !app.di.ServiceLocator.appState().isSubscriptionActive()) {
                                baseHomeFragment2.showPremiumScreen(Values.LOCATION_HOME_TAB_NEXT_UP.getDisplayName());
                            } else {
                                baseHomeFragment2.openNextUpSession(session);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, as in the other bindings; the bits set later in this
        // method touch only the local copy and never reach mDirtyFlags.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        home.listeners.PageData pageData = this.pendingState;
        app.cells.HomeNextUpSessionCell homeNextUpSessionCell = this.stateSummary;
        // 0x18 covers bit 8 (the cell changed) and bit 16 (full invalidate); every cell-derived
        // value is computed only when one of them is set.
        long cellDirty = dirtyFlags & 0x18L;
        kotlinx.datetime.LocalDateTime reminderTime = null;
        String seriesColor = null;
        String title;
        boolean showProgress;
        String actionLabel;
        boolean notPlaceholder;
        String partnerName;
        String progressLabel;
        int hasSeriesColor;
        String statusLabel;
        String backgroundUrl;
        String seriesTitle;
        boolean hasPartnerDate;
        if (cellDirty != 0L) {
            boolean isStarted;
            Integer total;
            boolean showPlaceholder;
            Integer position;
            // A null cell yields null texts and false flags; reminderTime and seriesColor keep the
            // null they were declared with.
            if (homeNextUpSessionCell != null) {
                isStarted = homeNextUpSessionCell.isStarted;
                total = homeNextUpSessionCell.total;
                title = homeNextUpSessionCell.title;
                seriesTitle = homeNextUpSessionCell.seriesTitle;
                showPlaceholder = homeNextUpSessionCell.showPlaceholder;
                reminderTime = homeNextUpSessionCell.partnerCompletedDate;
                showProgress = homeNextUpSessionCell.loading;
                position = homeNextUpSessionCell.position;
                seriesColor = homeNextUpSessionCell.seriesColor;
                partnerName = homeNextUpSessionCell.partnerName;
                backgroundUrl = homeNextUpSessionCell.backgroundUrl;
            } else {
                seriesColor = null;
                position = null;
                partnerName = null;
                seriesTitle = null;
                backgroundUrl = null;
                total = null;
                title = null;
                showPlaceholder = false;
                showProgress = false;
                isStarted = false;
            }
            if (cellDirty != 0L) {
                // Bits from 32 upward record which branch each condition took; later tests such as
                // 0x100 and 0x400 decide whether a dependent value is evaluated at all.
                dirtyFlags |= isStarted ? 64L : 32L;
            }
            // The action label's string resource depends only on whether the session has been
            // started.
            actionLabel = this.actionText.getResources().getString(isStarted ? 2132017774 : 2132017838);
            notPlaceholder = !showPlaceholder;
            hasPartnerDate = reminderTime != null;
            // Position and total are inserted in that order into the progress format string; null
            // values are passed to the format as they are.
            progressLabel = String.format(this.progressText.getResources().getString(2132017811), position, total);
            // A missing position counts as 0, so the card treats it as a first position below.
            int positionValue = position == null ? 0 : position.intValue();
            if (seriesColor != null) {
                hasSeriesColor = 1;
            } else {
                hasSeriesColor = 0;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (notPlaceholder) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= hasSeriesColor != 0 ? 256L : 128L;
            }
            int isFirstPosition;
            // Positions up to 1 pick the first status string; for example, position 0, 1 or a
            // missing one gives the first string, and position 2 gives the other.
            if (positionValue <= 1) {
                isFirstPosition = 1;
            } else {
                isFirstPosition = 0;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= isFirstPosition != 0 ? 4096L : 2048L;
            }
            Resources resources;
            int resId;
            if (isFirstPosition != 0) {
                resources = this.mboundView2.getResources();
                resId = 2132017755;
            } else {
                resources = this.mboundView2.getResources();
                resId = 2132017314;
            }
            statusLabel = resources.getString(resId);
        } else {
            seriesTitle = null;
            progressLabel = null;
            reminderTime = null;
            actionLabel = null;
            statusLabel = null;
            backgroundUrl = null;
            title = null;
            partnerName = null;
            hasPartnerDate = false;
            hasSeriesColor = 0;
            notPlaceholder = false;
            showProgress = false;
        }
        boolean useSeriesColor;
        if ((dirtyFlags & 0x100L) != 0L) {
            // Bit 0x100 is set only when seriesColor is non-null; an empty string still turns the
            // series colour off, so "" gives false.
            useSeriesColor = !(seriesColor != null ? seriesColor.isEmpty() : false);
        } else {
            useSeriesColor = false;
        }
        // placeholderLayout is visible only when the cell's showPlaceholder is false and the cell
        // is not loading.
        boolean showPlaceholderLayout = (dirtyFlags & 0x4000L) != 0L ? !showProgress : false;
        long cellDirtyAgain = dirtyFlags & 0x18L;
        if (cellDirtyAgain != 0L) {
            // These resets mirror the guards above, so the derived flags stay false whenever their
            // source condition did not hold.
            if (hasSeriesColor == 0) {
                useSeriesColor = false;
            }
            if (!notPlaceholder) {
                showPlaceholderLayout = false;
            }
            if (cellDirtyAgain != 0L) {
                if (useSeriesColor) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showPlaceholderLayout = false;
            useSeriesColor = false;
        }
        // parseColor runs only for a non-null, non-empty seriesColor, and it throws
        // IllegalArgumentException on a string it cannot parse.
        int color = (dirtyFlags & 0x400L) != 0L ? Color.parseColor(seriesColor) : 0;
        long cellDirtyFinal = dirtyFlags & 0x18L;
        if (cellDirtyFinal != 0L) {
            if (!useSeriesColor) {
                // Without a usable series colour, the action text falls back to the default text
                // colour resource.
                color = ViewDataBinding.getColorFromResource(this.actionText, R.color.text_default);
            }
        } else {
            color = 0;
        }
        if (cellDirtyFinal != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, statusLabel);
            view.utils.BindingAdapters.setVisibleOrGone(this.placeholderLayout, showPlaceholderLayout);
            view.utils.BindingAdapters.loadImageUrl(this.progressIcon, backgroundUrl);
            // The cell itself is handed to the included page summary binding.
            this.pageSummaryBinding.setSummaryData(homeNextUpSessionCell);
            // Visibility follows whether partnerCompletedDate is present; the text is written only
            // when it is, so a hidden view keeps its old text.
            view.utils.BindingAdapters.setVisibleOrGone(this.dateText, hasPartnerDate);
            TextView textView = this.dateText;
            if (reminderTime != null) {
                String dateLabel;
                // The label depends on the counts returned by unitsUntilNow. Below one day: 0
                // hours with 0 or 1 minute uses the partner-only string, 0 hours with any other
                // minute count uses the minutes string, 2 to 23 hours uses one hours string, and
                // every other hour count uses the other. From one day up: exactly 1 uses the
                // partner-only string, 2 to 6 uses the days string, and anything else uses the
                // weekday and date.
                if (durations.DurationsKt.unitsUntilNow(reminderTime, kotlinx.datetime.DateTimeUnit.Companion.getDAY()) < 1L) {
                    long hours = durations.DurationsKt.unitsUntilNow(reminderTime, kotlinx.datetime.DateTimeUnit.Companion.getHOUR());
                    long minutes = durations.DurationsKt.unitsUntilNow(reminderTime, kotlinx.datetime.DateTimeUnit.Companion.getMINUTE());
                    if (hours == 0L) {
                        if (0L <= minutes && minutes < 2L) {
                            Context context = textView.getContext();
                            Object[] formatArgs = new Object[1];
                            // A null or empty partner name falls back to a string resource,
                            // lower-cased with Locale.ROOT so the result does not depend on the
                            // device language.
                            if (partnerName == null || partnerName.isEmpty()) {
                                int appFlags = MainApplication.FLAGS;
                                Context appContext = app.startup2.AppContext.appContext;
                                partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                            }
                            formatArgs[0] = partnerName;
                            dateLabel = context.getString(2132017300, formatArgs);
                        } else {
                            Context context = textView.getContext();
                            Object[] formatArgs = new Object[2];
                            if (partnerName == null || partnerName.isEmpty()) {
                                int appFlags = MainApplication.FLAGS;
                                Context appContext = app.startup2.AppContext.appContext;
                                partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                            }
                            formatArgs[0] = partnerName;
                            formatArgs[1] = String.valueOf(minutes);
                            dateLabel = context.getString(2132017301, formatArgs);
                        }
                    } else if (2L <= hours && hours < 24L) {
                        int appFlags = MainApplication.FLAGS;
                        Context appContext = app.startup2.AppContext.appContext;
                        // The hour and day strings are resolved through ServiceLocator's context
                        // rather than the text view's context.
                        Context context = app.di.ServiceLocator.getContext();
                        Object[] formatArgs = new Object[2];
                        if (partnerName == null || partnerName.isEmpty()) {
                            partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                        }
                        formatArgs[0] = partnerName;
                        formatArgs[1] = String.valueOf(hours);
                        dateLabel = context.getString(2132017299, formatArgs);
                    } else {
                        int appFlags = MainApplication.FLAGS;
                        Context appContext = app.startup2.AppContext.appContext;
                        Context context = app.di.ServiceLocator.getContext();
                        Object[] formatArgs = new Object[2];
                        if (partnerName == null || partnerName.isEmpty()) {
                            partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                        }
                        formatArgs[0] = partnerName;
                        formatArgs[1] = String.valueOf(hours);
                        dateLabel = context.getString(2132017298, formatArgs);
                    }
                } else {
                    long days = durations.DurationsKt.unitsUntilNow(reminderTime, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                    if (days == 1L) {
                        int appFlags = MainApplication.FLAGS;
                        Context appContext = app.startup2.AppContext.appContext;
                        Context context = app.di.ServiceLocator.getContext();
                        Object[] formatArgs = new Object[1];
                        if (partnerName == null || partnerName.isEmpty()) {
                            partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                        }
                        formatArgs[0] = partnerName;
                        dateLabel = context.getString(2132017296, formatArgs);
                    } else if (2L <= days && days < 7L) {
                        int appFlags = MainApplication.FLAGS;
                        Context appContext = app.startup2.AppContext.appContext;
                        Context context = app.di.ServiceLocator.getContext();
                        Object[] formatArgs = new Object[2];
                        if (partnerName == null || partnerName.isEmpty()) {
                            partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                        }
                        formatArgs[0] = partnerName;
                        formatArgs[1] = String.valueOf(days);
                        dateLabel = context.getString(2132017297, formatArgs);
                    } else {
                        int appFlags = MainApplication.FLAGS;
                        Context appContext = app.startup2.AppContext.appContext;
                        Context context = app.di.ServiceLocator.getContext();
                        Object[] formatArgs = new Object[2];
                        if (partnerName == null || partnerName.isEmpty()) {
                            partnerName = app.lambdas.StringResources.getStringResource(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                        }
                        formatArgs[0] = partnerName;
                        // The full weekday name in the default locale, two spaces, then the day of
                        // month; for example "Monday  14".
                        formatArgs[1] = reminderTime.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + "  " + reminderTime.getDayOfMonth();
                        dateLabel = context.getString(2132017295, formatArgs);
                    }
                }
                textView.setText(dateLabel);
            }
            // The included progress binding follows the cell's loading flag.
            this.visibilityBinding.setVisible(showProgress);
            TextViewBindingAdapter.setText(this.actionText, actionLabel);
            // The colour is written on every cell pass: either the parsed series colour or the
            // default text colour.
            this.actionText.setTextColor(color);
            TextViewBindingAdapter.setText(this.progressText, progressLabel);
            TextViewBindingAdapter.setText(this.seriesTitleText, seriesTitle);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // 0x14 covers bit 4 (page data set) and bit 16 (full invalidate).
        if ((0x14L & dirtyFlags) != 0L) {
            this.pageSummaryBinding.setPageData(pageData);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // The click listener is attached only when bit 16 is pending, which the constructor's
            // invalidateAll guarantees for the first pass.
            this.actionText.setOnClickListener(this.mCallback);
        }
        // The included bindings run last, so they see the cell and page data pushed in this same
        // pass.
        executeBindingsOn(this.pageSummaryBinding);
        executeBindingsOn(this.visibilityBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts as pending for this one.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pageSummaryBinding.hasPendingBindings()) {
            return true;
        }
        if (this.visibilityBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 replaces other bits; 16 falls under masks 0x18, 0x14 and 0x10, so every
            // part of executeBindings runs.
            this.mDirtyFlags = 16L;
        }
        this.pageSummaryBinding.invalidateAll();
        this.visibilityBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field id 0 is the page summary binding and id 1 is the visibility binding. Only
        // their field id 0 marks this binding dirty, with bit 1 or bit 2; anything else returns
        // false.
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            VisibilityBindingBase visibilityBindingBase = (VisibilityBindingBase) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        PageSummaryBinding pageSummaryBinding = (PageSummaryBinding) obj;
        return onChangeViewModel(i2);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner so their observers live as long as
        // this binding's.
        this.pageSummaryBinding.setLifecycleOwner(lifecycleOwner);
        this.visibilityBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 39 goes through setSettingsItem and id 6 stores the cell with bit 8; any other id
        // returns false.
        if (39 == i) {
            setSettingsItem((home.listeners.PageData) obj);
        } else {
            if (6 != i) {
                return false;
            }
            this.stateSummary = (app.cells.HomeNextUpSessionCell) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setSettingsItem(home.listeners.PageData pageData) {
        // The value is stored before bit 4 is raised, so the pass that requestRebind schedules
        // reads it.
        this.pendingState = pageData;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    public final boolean onChangeViewModel(int i) {
        // Only field id 0 of the page summary binding raises bit 1; other ids are ignored.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
