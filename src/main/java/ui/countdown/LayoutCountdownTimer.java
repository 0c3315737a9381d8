/*
 * A one-second countdown that drives three kinds of banner text, chosen by mode: 0 for the home
 * banner timer, 1 for the workshop timer, and any other value for a generic BannerLayout. onTick
 * rewrites the target's subtitle or text with the days, hours, minutes or seconds left, in a
 * compact or full style picked by compact. onFinish either tells the hosting fragment's
 * HomeViewModel that the home or workshop timer is closed, or shows the in-progress text. target
 * is cast according to mode, so its type must match the mode.
 */
package ui.countdown;

import home.BaseHomeFragment;
import home.BaseHomeFragment2;

import banner.BannerLayout;
import app.lambdas.StringResources;
import app.ui.base.BaseFragment;
import app.ui.binding.ItemHeaderBinding;
import app.ui.binding.ItemHeaderBinding2;
import app.workshop.cell.WorkshopTimerCell;
import listeners.WorkshopListener;
import pages.PageState;
import lifecycle.LiveDataUtils;
import appcontext.AppContext;
import time.TimeFormatter;

import checks.NullChecks;

import utils.ActivityUtils;
import utils.ContextProvider;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.R;
import com.cyletix.lasting.home.components.HomeBannerTimerLayout;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.cyletix.lasting.workshops.components.WorkshopTimerLayout;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class LayoutCountdownTimer extends CountDownTimer {
    /**
     * 0 for the home banner, 1 for the workshop timer, any other value for a BannerLayout; both
     * onTick and onFinish branch on it.
     */
    public final int mode;
    /**
     * The full countdown length, kept so that compact formats can work with elapsed time, which is
     * the duration minus the time remaining.
     */
    public final long durationMillis;
    public final boolean compact;
    /**
     * A HomeBannerTimerLayout, WorkshopTimerLayout or BannerLayout; if the type does not match
     * mode, the cast in the callbacks fails.
     */
    public final Object target;

    public LayoutCountdownTimer(long millis, boolean compact, Object target, int mode) {
        // Ticks every 1000 ms for millis in total.
        super(millis, 1000L);
        this.mode = mode;
        this.durationMillis = millis;
        this.compact = compact;
        this.target = target;
    }

    /**
     * Fixes mode 1 for a workshop timer; it behaves like the general constructor called with mode
     * 1.
     */
    public LayoutCountdownTimer(long millis, WorkshopTimerLayout target, boolean compact) {
        super(millis, 1000L);
        this.mode = 1;
        this.durationMillis = millis;
        this.target = target;
        this.compact = compact;
    }

    @Override
    public final void onFinish() {
        // Modes 0 and 1 report the closed timer to a HomeViewModel; any other mode only changes
        // the banner text.
        switch (this.mode) {
            case 0:
                HomeBannerTimerLayout layout = (HomeBannerTimerLayout) this.target;
                PageState pageState = ((ItemHeaderBinding) layout.getMBinding()).state;
                // Each link from the binding state to the fragment is checked in turn; a null at
                // any point ends the call without any change.
                if (pageState != null) {
                    ScreenFragment fragment = pageState.fragment;
                    if (fragment != null) {
                        BaseFragment baseHomeFragment = (BaseHomeFragment) fragment;
                        // The view model is touched only while LiveDataUtils.isActive reports the
                        // fragment active; otherwise the finish is dropped.
                        if (LiveDataUtils.isActive(baseHomeFragment)) {
                            HomeViewModel viewModel = (HomeViewModel) baseHomeFragment.getViewModel();
                            viewModel.setHasClosedHomeBannerTimer();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            case 1:
                WorkshopTimerLayout workshopTimerLayout = (WorkshopTimerLayout) this.target;
                WorkshopTimerCell cell = ((ItemHeaderBinding2) workshopTimerLayout.getMBinding()).contentState;
                if (cell != null) {
                    // The workshop's event id goes with the close call; a null cell, id or
                    // listener skips the call.
                    Number workshopEventId = cell.workshopEventId;
                    if (workshopEventId != null) {
                        long longValue = workshopEventId.longValue();
                        WorkshopListener listener = cell.listener;
                        if (listener != null) {
                            // The listener must be a BaseHomeFragment2, or this cast throws.
                            BaseFragment baseHomeFragment2 = (BaseHomeFragment2) listener;
                            if (LiveDataUtils.isActive(baseHomeFragment2)) {
                                HomeViewModel viewModel2 = (HomeViewModel) baseHomeFragment2.getViewModel();
                                viewModel2.setHasClosedWorkshopBannerTimer(longValue);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;

            default:
                BannerLayout bannerLayout = (BannerLayout) this.target;
                TextView textView = bannerLayout.textView;
                if (textView == null) {
                    NullChecks.throwUninitialized("textView");
                    throw null;
                }
                int flag = MainApplication.flag;
                Context applicationContext = AppContext.applicationContext;
                // At the end, the banner shows the activity-in-progress string in place of the
                // countdown.
                textView.setText(ContextProvider.getContext().getString(R.string.activity_in_progress));
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Each tick rebuilds the whole text from millisUntilFinished and the fields; nothing else
        // carries over between ticks.
        switch (this.mode) {
            case 0:
                boolean z = this.compact;
                long j = this.durationMillis;
                Object obj = this.target;
                // The compact banner's day count uses elapsed time, the duration minus the time
                // remaining, rather than the time left.
                if (z) {
                    HomeBannerTimerLayout homeBannerTimerLayout = (HomeBannerTimerLayout) obj;
                    int i = HomeBannerTimerLayout.TIMER_ID;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    TimeUnit timeUnit2 = TimeUnit.HOURS;
                    TimeUnit minuteUnit = TimeUnit.MINUTES;
                    long startTime = j - millisUntilFinished;
                    // Elapsed days are counted here: with a 3-day duration and 1 day remaining,
                    // elapsed time is 2 days, so the days string gets 2.
                    long dayInMillis = timeUnit.toDays(startTime);
                    String string;
                    if (dayInMillis > 0) {
                        Context context = homeBannerTimerLayout.getContext();
                        string = context.getString(R.string.time_remaining_in_days, Long.valueOf(dayInMillis));
                        NullChecks.checkExpression("getString(...)", string);
                        string = String.format(string, Arrays.copyOf(new Object[0], 0));
                    } else {
                        // Hours are the whole hours remaining and are not capped at 24; minutes
                        // are what is left after those hours. For example, 5,400,000 ms remaining
                        // gives 1 hour and 30 minutes, so the text reads 1 hrs.
                        long millis3 = timeUnit.toHours(millisUntilFinished);
                        long minutes3 = timeUnit.toMinutes(millisUntilFinished - timeUnit2.toMillis(millis3));
                        long millis4 = minuteUnit.toMillis(minutes3);

                        // Hours and minutes come from the time remaining;
                        // when both are zero the in-progress text is used.
                        long totalHours = millis3;
                        long totalMinutes = minutes3;
                        if (totalHours > 0) {
                            string = homeBannerTimerLayout.getContext().getString(R.string.time_remaining_in_hours, totalHours + " hrs");
                        } else if (totalMinutes > 0) {
                            string = homeBannerTimerLayout.getContext().getString(R.string.time_remaining_in_hours, totalMinutes + " min");
                        } else {
                            // fallback if neither is > 0
                            string = homeBannerTimerLayout.getContext().getString(R.string.activity_in_progress);
                        }
                        NullChecks.checkNotNull(string);
                    }
                    // The text is padded with two spaces and passed to applySpan with the
                    // next_arrow drawable and its full length; the result becomes the subtitle.
                    String string2 = string + "  ";
                    CharSequence text = ActivityUtils.applySpan(string2, R.drawable.next_arrow, string2.length());
                    ((ItemHeaderBinding) homeBannerTimerLayout.getMBinding()).subtitle.setText(text);
                    return;
                }
                HomeBannerTimerLayout homeBannerTimerLayout2 = (HomeBannerTimerLayout) obj;
                int i2 = HomeBannerTimerLayout.TIMER_ID;
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                // Full mode counts days from the time remaining, not the time elapsed; one day or
                // more shows the days string.
                long menuId = timeUnit3.toDays(millisUntilFinished);
                String string;
                if (menuId > 0) {
                    Context context2 = homeBannerTimerLayout2.getContext();
                    string = context2.getString(R.string.time_remaining_in_days, Long.valueOf(menuId));
                    NullChecks.checkExpression("getString(...)", string);
                    string = String.format(string, Arrays.copyOf(new Object[0], 0));
                } else {
                    // Under one day, the hours-minutes-seconds string gets three values: whole
                    // hours, minutes within the hour and seconds within the minute. For 3,725,000
                    // ms, that is 3725 s, 62 min and 1 h, which gives 1, then 62 - 60 = 2, then
                    // 3725 - 3720 = 5.
                    long hours = timeUnit3.toHours(millisUntilFinished);
                    TimeUnit timeUnit4 = TimeUnit.HOURS;
                    long minutes = timeUnit3.toMinutes(millisUntilFinished - timeUnit4.toMillis(hours));
                    TimeUnit timeUnit5 = TimeUnit.MINUTES;
                    timeUnit5.toMillis(minutes);
                    Context context3 = homeBannerTimerLayout2.getContext();
                    string = context3.getString(R.string.time_remaining_in_hours_and_minutes);
                    NullChecks.checkExpression("getString(...)", string);
                    string = String.format(string, Arrays.copyOf(new Object[]{Long.valueOf(timeUnit3.toHours(millisUntilFinished)), Long.valueOf(timeUnit3.toMinutes(millisUntilFinished) - timeUnit4.toMinutes(timeUnit3.toHours(millisUntilFinished))), Long.valueOf(timeUnit3.toSeconds(millisUntilFinished) - timeUnit5.toSeconds(timeUnit3.toMinutes(millisUntilFinished)))}, 3));
                }
                String string2 = string + "  ";
                CharSequence text = ActivityUtils.applySpan(string2, R.drawable.next_arrow, string2.length());
                ((ItemHeaderBinding) homeBannerTimerLayout2.getMBinding()).subtitle.setText(text);
                return;

            case 1:
                long duration = this.durationMillis;
                TextView textView = ((ItemHeaderBinding2) ((WorkshopTimerLayout) this.target).getMBinding()).subtitleText;
                // Compact mode hands the total duration and the time left to TimeFormatter; full
                // mode uses the same hours, minutes and seconds split as the home banner.
                if (this.compact) {
                    String formatMillis = TimeFormatter.format(duration, millisUntilFinished);
                    textView.setText(formatMillis);
                } else {
                    int i3 = MainApplication.flag;
                    Context context5 = AppContext.applicationContext;
                    String result = StringResources.getString(R.string.time_remaining_in_hours_and_minutes, "getString(...)");
                    TimeUnit timeUnit6 = TimeUnit.MILLISECONDS;
                    // Hours are not reduced modulo 24 here, so 26 hours left shows as 26.
                    String result2 = String.format(result, Arrays.copyOf(new Object[]{
                            Long.valueOf(timeUnit6.toHours(millisUntilFinished)),
                            Long.valueOf(timeUnit6.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(timeUnit6.toHours(millisUntilFinished))),
                            Long.valueOf(timeUnit6.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit6.toMinutes(millisUntilFinished)))
                    }, 3));
                    textView.setText(result2);
                }
                return;

            default:
                boolean z2 = this.compact;
                Object bannerObj = this.target;
                long timerDurationMillis = this.durationMillis;

                // Compact banners are formatted through TimeFormatter with the duration and the
                // time remaining, as the compact workshop timer is.
                if (z2) {
                    BannerLayout bannerLayout2 = (BannerLayout)bannerObj;
                    TextView textView2 = bannerLayout2.textView;
                    if (textView2 == null) {
                        NullChecks.throwUninitialized("textView");
                        throw null;
                    }
                    String s = TimeFormatter.format(timerDurationMillis, millisUntilFinished);
                    textView2.setText(s);
                } else {
                    // compact == false
                    BannerLayout bannerLayout3 = (BannerLayout)bannerObj;
                    TextView textView2 = bannerLayout3.textView;
                    if (textView2 == null) {
                        NullChecks.throwUninitialized("textView");
                        throw null;
                    }
                    int i5 = MainApplication.flag;
                    Context context2 = AppContext.applicationContext;
                    // The coming-up string takes hours, minutes within the hour and seconds within
                    // the minute. For example, 90,061,000 ms left gives 25, 1 and 1, because hours
                    // are not wrapped at 24.
                    String placeholder = StringResources.getString(R.string.coming_up_in_duration, "getString(...)");
                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

                    String s2 = String.format(placeholder, Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                    textView2.setText(s2);
                }
                break;
        }
    }
}
