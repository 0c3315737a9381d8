/*
 * Binds a home banner row to a PageState, which supplies the title text and whether the whole row
 * is visible, and handles two click targets. setVariable stores the state and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings copies the state into the views when either bit is
 * set, and attaches the listeners only for bit 2. Clicks reach onItemClick with id 1 for the row
 * and id 2 for the icon. Both go through the state's image callback, cast to the home fragment,
 * and act only while that fragment is attached.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.garvovel.core.utils.analytics.Analytics;
import com.garvovel.core.utils.analytics.Values;

import view.utils.BindingAdapters;
import ui.countdown.CountdownImage;
import app.ui.banner.PageState;
import androidx.databinding.ViewDataBinding;
import privitia.ClickListener;
import privitia.ClickHandler;
import app.util.LiveDataUtils;
import home.BaseHomeFragment;
import remoteConfig.data.HomeTabBannerEvent;
import remoteConfig.data.HomeTabBanner;
import remoteconfig.AppRemoteConfig;

public final class HomeBannerBinding2 extends ItemHeaderBinding implements ClickHandler
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets bits 1 and 2, so the first rebind both copies the state and attaches
     * both listeners.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView01;
    public final ClickListener mboundView0androidViewViewOnClickListener1;
    public final ClickListener mboundView0androidViewViewOnClickListener;
    
    static {
        sViewsWithIds.put(2131362831, 3);
    }
    
    public HomeBannerBinding2(final View view) {
        this(view, mapBindings(null, view, 4, null, HomeBannerBinding2.sViewsWithIds));
    }

    // The mapped views are needed by the superclass constructor.
    private HomeBannerBinding2(final View view, final Object[] knob) {
        // Slots 1 and 2 become the title and the icon, and slot 3 comes from the id table; the
        // superclass's last argument is passed as null.
        super(view, (TextView)knob[1], (TextView)knob[3], (AppCompatImageView)knob[2], null);
        super.title.setTag((Object)null);
        super.icon.setTag((Object)null);
        (this.mboundView01 = (ConstraintLayout)knob[0]).setTag((Object)null);
        this.setRootTag(view);
        this.mboundView0androidViewViewOnClickListener1 = new ClickListener(1, 0, this);
        this.mboundView0androidViewViewOnClickListener = new ClickListener(2, 0, this);
        this.requestRebind();
    }


    @Override
    public void onItemClick(final View view, final int n) {
        // Id 2, from the icon, dismisses the banner, and id 1, from the row, opens its link; any
        // other id does nothing.
        if (n != 1) {
            if (n == 2) {
                final PageState mState = this.mState;
                if (mState != null) {
                    final CountdownImage callback = mState.image;
                    if (callback != null) {
                        final BaseHomeFragment baseHomeFragment = (BaseHomeFragment)callback;
                        // Nothing below runs unless the fragment is attached, so the view model
                        // and the fragment binding are only touched then.
                        if (LiveDataUtils.isAttached((Fragment)baseHomeFragment)) {
                            ((HomeViewModel)baseHomeFragment.getViewModel()).setHasClosedHomeBannerTimer();
                            // The fragment's binding is cast to HomeScreenBinding, and its banner
                            // layout's padding is set to 0 on all four sides.
                            final ViewDataBinding binding = baseHomeFragment.getBinding();
                            ((HomeScreenBinding)binding).bannerLayout.setPadding(0, 0, 0, 0);
                            // Analytics is sent only while remote config returns a banner; the
                            // event's title and link are reported with the dismiss action.
                            final HomeTabBanner homeTabBanner2 = AppRemoteConfig.INSTANCE.getHomeTabBanner();
                            if (homeTabBanner2 != null) {
                                final Analytics instance = Analytics.INSTANCE;
                                final Values action_DISMISS_BANNER = Values.ACTION_DISMISS_BANNER;
                                final HomeTabBannerEvent info = homeTabBanner2.event;
                                instance.trackHomeBannerTapped(action_DISMISS_BANNER, info.eventTitle, info.eventLink);
                            }
                        }
                    }
                }
            }
        }
        else {
            final PageState mState2 = this.mState;
            if (mState2 != null) {
                final CountdownImage callback2 = mState2.image;
                if (callback2 != null) {
                    final Fragment fragment = (BaseHomeFragment)callback2;
                    // The link is read before the attachment check, but it is used only after that
                    // check and after a non-null context is found.
                    final String link = mState2.link;
                    if (LiveDataUtils.isAttached(fragment)) {
                        final HomeTabBanner homeTabBanner3 = AppRemoteConfig.INSTANCE.getHomeTabBanner();
                        if (homeTabBanner3 != null) {
                            final Analytics instance2 = Analytics.INSTANCE;
                            final Values action_TAP_BANNER = Values.ACTION_TAP_BANNER;
                            final HomeTabBannerEvent info2 = homeTabBanner3.event;
                            instance2.trackHomeBannerTapped(action_TAP_BANNER, info2.eventTitle, info2.eventLink);
                        }
                        // Opening the link needs a context; with none, the tap is only tracked.
                        final Context context = fragment.getContext();
                        if (context != null) {
                            app.util.ContextActionsKt.openLink(context, link);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PageState mState = this.mState;
        String text;
        boolean canRead;
        // A null state with dirty bits clears the title and hides the row, because canRead
        // defaults to false. Example: setVariable(6, null) sets bit 1, so the text becomes null
        // and the row becomes invisible.
        if ((mDirtyFlags & 0x3L) != 0x0L && mState != null) {
            text = mState.title;
            canRead = mState.showBanner;
        }
        else {
            text = null;
            canRead = false;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(super.title, text);
            BindingAdapters.setVisible(this.mboundView01, canRead);
        }
        // Bit 2 is set only by the initial -1 and by invalidateAll, never by setVariable, so the
        // listeners are not reattached when the state changes.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            super.icon.setOnClickListener(this.mboundView0androidViewViewOnClickListener);
            this.mboundView01.setOnClickListener(this.mboundView0androidViewViewOnClickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b = true;
            if (this.mDirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable 6 is the only id handled, and the cast throws ClassCastException if the value
        // is not a PageState.
        if (6 == n) {
            this.mState = (PageState)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
