package app.ui.binding;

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

import adapters.ViewBindingAdapters;
import banner.callback.BannerCallback;
import banner.state.PageState;
import bindings.BindingBase;
import clicks.ClickCallback;
import clicks.Listener;
import fragments.FragmentUtils;
import home.BaseHomeFragment;
import remoteConfig.data.BannerInfo;
import remoteConfig.data.HomeTabBanner;
import remoteconfig.AppRemoteConfig;

/**
 * Dirty bit 1 means the PageState changed and bit 2 means a full rebind; title, visibility and
 * click listeners are written from them.
 */
public final class HomeBannerBinding2 extends ItemHeaderBinding implements Listener
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView01;
    public final ClickCallback mboundView0androidViewViewOnClickListener1;
    public final ClickCallback mboundView0androidViewViewOnClickListener;
    
    static {
        sViewsWithIds.put(2131362831, 3);
    }
    
    public HomeBannerBinding2(final View view) {
        this(view, mapBindings(view, 4, null, HomeBannerBinding2.sViewsWithIds));
    }

    // The mapped views are needed by the superclass constructor.
    private HomeBannerBinding2(final View view, final Object[] knob) {
        super(view, (TextView)knob[1], (TextView)knob[3], (AppCompatImageView)knob[2], null);
        super.title.setTag((Object)null);
        super.icon.setTag((Object)null);
        (this.mboundView01 = (ConstraintLayout)knob[0]).setTag((Object)null);
        this.setRootTag(view);
        // Callback id 1 handles a tap on the banner body and id 2 the close icon; onClick switches
        // on these ids.
        this.mboundView0androidViewViewOnClickListener1 = new ClickCallback(1, 0, this);
        this.mboundView0androidViewViewOnClickListener = new ClickCallback(2, 0, this);
        this.requestRebind();
    }


    @Override
    public void onClick(final View view, final int n) {
        // Any id other than 1 or 2 is ignored.
        if (n != 1) {
            if (n == 2) {
                final PageState mState = this.mState;
                if (mState != null) {
                    final BannerCallback callback = mState.callback;
                    if (callback != null) {
                        // The callback is cast to BaseHomeFragment without a check, so any other
                        // BannerCallback fails here.
                        final BaseHomeFragment baseHomeFragment = (BaseHomeFragment)callback;
                        // Work is skipped once the fragment is detached, so a late tap does
                        // nothing.
                        if (FragmentUtils.isAttached((Fragment)baseHomeFragment)) {
                            ((HomeViewModel)baseHomeFragment.getViewModel()).setHasClosedHomeBannerTimer();
                            final BindingBase binding = baseHomeFragment.binding;
                            ((HomeScreenBinding)binding).bannerLayout.setPadding(0, 0, 0, 0);
                            final HomeTabBanner homeTabBanner2 = AppRemoteConfig.INSTANCE.getHomeTabBanner2();
                            // Analytics is sent only when remote config holds a banner; the
                            // dismiss itself does not depend on it.
                            if (homeTabBanner2 != null) {
                                final Analytics instance = Analytics.INSTANCE;
                                final Values action_DISMISS_BANNER = Values.ACTION_DISMISS_BANNER;
                                final BannerInfo info = homeTabBanner2.info;
                                instance.trackHomeBannerTapped(action_DISMISS_BANNER, info.id, info.name);
                            }
                        }
                    }
                }
            }
        }
        else {
            final PageState mState2 = this.mState;
            if (mState2 != null) {
                final BannerCallback callback2 = mState2.callback;
                if (callback2 != null) {
                    final Fragment fragment = (BaseHomeFragment)callback2;
                    // The link is read before the attach check; a null link is passed on as is.
                    final String link = mState2.link;
                    if (FragmentUtils.isAttached(fragment)) {
                        final HomeTabBanner homeTabBanner3 = AppRemoteConfig.INSTANCE.getHomeTabBanner2();
                        if (homeTabBanner3 != null) {
                            final Analytics instance2 = Analytics.INSTANCE;
                            final Values action_TAP_BANNER = Values.ACTION_TAP_BANNER;
                            final BannerInfo info2 = homeTabBanner3.info;
                            instance2.trackHomeBannerTapped(action_TAP_BANNER, info2.id, info2.name);
                        }
                        final Context context = fragment.getContext();
                        // Without a context the link is not opened, though the tap was already
                        // tracked.
                        if (context != null) {
                            com.bumptech.glide.c_2.o(context, link, null, 6);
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
        // Mask 0x3 covers both a state change and a full rebind; with no state, text is null and
        // the row is hidden.
        if ((mDirtyFlags & 0x3L) != 0x0L && mState != null) {
            text = mState.title;
            canRead = mState.canRead;
        }
        else {
            text = null;
            canRead = false;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            com.bumptech.glide.d_2.f0(super.title, text);
            ViewBindingAdapters.setVisible(this.mboundView01, canRead);
        }
        // Listeners depend on nothing, so they are set only on a full rebind (bit 2), not on every
        // state change.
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
    public void requestRebind() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 2 alone already causes every branch to run.
            this.mDirtyFlags = 2L;
        }
        this.scheduleRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Variable id 6 is the state; other ids return false so the caller can try elsewhere.
        if (6 == n) {
            this.mState = (PageState)o;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(6);
            this.scheduleRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }
}
