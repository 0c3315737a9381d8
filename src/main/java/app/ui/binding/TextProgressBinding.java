/*
 * Binds a ThumbnailModel to a card showing an image, two text lines and three included progress
 * indicators. One indicator is shown for a completed series, one while the series is in progress,
 * and one for a partner. Setting the model or invalidating marks bits in mDirtyFlags.
 * executeBindings then copies the model fields, derives visibility, partner colour and row height,
 * pushes them to the card and flushes the three included bindings. Clicks on the root go through
 * mCallback to onCallbackClick, which hands the model to its listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.ClickCallback;
import callback.ClickListener;
import includes.IncludedLayouts;
import thumbnail.ThumbnailModel;

public final class TextProgressBinding extends CardListBinding implements ClickListener {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 are observed slots 0 to 2, 8 is a new model and 16 a full invalidate. Bits
     * 32 and up are only branch marks written inside executeBindings, and 24 (8|16) is the mask
     * for model-driven updates.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mRootLayout;
    public final ClickCallback mCallback;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Slot 5, the LinearLayout container, includes three copies of the same indicator layout,
        // whose bindings take slots 6, 7 and 8.
        includedLayouts.setIncludes(5, new int[]{6, 7, 8}, new int[]{2131558778, 2131558778, 2131558778}, new String[]{"text_progress_indicator", "text_progress_indicator", "text_progress_indicator"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // One id-only view is mapped to slot 9.
        sparseIntArray.put(2131361988, 9);
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the observed slot and i2 the field id; only i2 == 0 marks a bit, and true is
        // returned only in that case.
        switch (i) {
            case 0:
                return onChangeViewModelTitle(i2);
            case 1:
                return onChangeViewModelSubtitle(i2);
            case 2:
                boolean z = false;
                if (i2 == 0) {
                    z = true;
                }
                if (!z) {
                    return z;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return z;
            default:
                return false;
        }
    }

    public TextProgressBinding(View view) {
        // Ten slots: 0 the CardView root, 1 mRootLayout, 2 the icon, 3 and 4 the two text views, 5
        // the container, 6 to 8 the indicator bindings, 9 an id-only view.
        this(view, mapBindings(view, 10, sIncludes, sViewsWithIds));
    }

    private TextProgressBinding(View view, Object[] mapBindings) {
        super(null, view, (InfoCardBinding) mapBindings[8], (InfoCardBinding) mapBindings[7], (CardView) mapBindings[0], (LinearLayout) mapBindings[5], (InfoCardBinding) mapBindings[6], (AppCompatImageView) mapBindings[2], (TextView) mapBindings[4], (TextView) mapBindings[3]);
        if (this.startButton != null) {
            // Each included binding is pointed at this one as its containing binding.
            this.startButton.mContainingBinding = this;
        }
        this.mRootLayout = (ConstraintLayout) mapBindings[1];
        this.mRootLayout.setTag(null);
        if (this.endButton != null) {
            this.endButton.mContainingBinding = this;
        }
        this.root.setTag(null);
        this.container.setTag(null);
        if (this.actionButton != null) {
            this.actionButton.mContainingBinding = this;
        }
        this.icon.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        // Built with this binding as its listener so a click ends in onCallbackClick; it is
        // attached to root only when bit 16 is set.
        this.mCallback = new ClickCallback(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThumbnailModel thumbnailModel = this.mThumbnail;
        // Model fields are re-read only when a new model was set (8) or everything was invalidated
        // (16); bits 1, 2 or 4 alone update nothing here.
        long modelFlags = dirtyFlags & 24L;
        String partnerLabel = null;
        String userLabel;
        String imageUrl;
        boolean isPaired;
        String completedLabel;
        boolean inProgress;
        boolean seriesCompleted;
        int partnerCompletedCount;
        int partnerCardColor;
        int totalCount;
        int userCompletedCount;
        String titleText;
        String sessionCountText;
        if (modelFlags != 0) {
            if (thumbnailModel != null) {
                seriesCompleted = thumbnailModel.seriesCompleted;
                partnerLabel = thumbnailModel.partnerLabel;
                userLabel = thumbnailModel.userLabel;
                imageUrl = thumbnailModel.imageUrl;
                sessionCountText = thumbnailModel.sessionCountLabel;
                isPaired = thumbnailModel.isPaired;
                userCompletedCount = thumbnailModel.userCompletedSessionCount;
                titleText = thumbnailModel.title;
                partnerCompletedCount = thumbnailModel.partnerCompletedSessionCount;
                completedLabel = thumbnailModel.completedLabel;
                totalCount = thumbnailModel.totalSessionCount;
            } else {
                titleText = null;
                completedLabel = null;
                partnerLabel = null;
                userLabel = null;
                imageUrl = null;
                sessionCountText = null;
                userCompletedCount = 0;
                partnerCompletedCount = 0;
                totalCount = 0;
                seriesCompleted = false;
                // With a null model every text is null and every count 0, so seriesCompleted is
                // false and only the in-progress indicator shows. The partner indicator stays
                // hidden because showPartner needs a non-null model, and the no-partner height is
                // used.
                isPaired = false;
            }
            if (modelFlags != 0) {
                dirtyFlags |= isPaired ? 256L : 128L;
            }
            inProgress = !seriesCompleted;
            View colorView;
            int colorRes;
            // Paired models get one colour resource and unpaired models another; the chosen colour
            // becomes the partner indicator's card background.
            if (isPaired) {
                colorView = this.mRoot;
                colorRes = 2131099684;
            } else {
                colorView = this.mRoot;
                colorRes = 2131099778;
            }
            partnerCardColor = getColorFromResource(colorView, colorRes);
            if ((dirtyFlags & 24L) != 0) {
                dirtyFlags |= inProgress ? 4096L : 2048L;
            }
        } else {
            completedLabel = null;
            userLabel = null;
            imageUrl = null;
            sessionCountText = null;
            titleText = null;
            totalCount = 0;
            seriesCompleted = false;
            partnerCardColor = 0;
            inProgress = false;
            userCompletedCount = 0;
            isPaired = false;
            partnerCompletedCount = 0;
        }
        long pairedFlags = dirtyFlags & 24L;
        boolean pairedInProgress;
        if (pairedFlags != 0) {
            if (inProgress) {
                // pairedInProgress is true only for a paired model whose series is not yet
                // completed.
                pairedInProgress = isPaired;
            } else {
                pairedInProgress = false;
            }
            if (pairedFlags != 0) {
                if (pairedInProgress) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            pairedInProgress = false;
        }
        long unpairedFlags = dirtyFlags & 0x200L;
        boolean notPaired;
        if (unpairedFlags != 0) {
            notPaired = !isPaired;
            if (unpairedFlags != 0) {
                if (notPaired) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            notPaired = false;
        }
        boolean showPartner;
        // Outside that case, hasPartner decides the partner indicator, but only for an unpaired
        // model; a paired, completed model keeps it hidden.
        if ((dirtyFlags & 0x4000L) != 0 && thumbnailModel != null) {
            showPartner = thumbnailModel.hasPartner;
        } else {
            showPartner = false;
        }
        if ((dirtyFlags & 0x200L) == 0 || !notPaired) {
            showPartner = false;
        }
        long heightFlags = dirtyFlags & 24L;
        float dimension;
        if (heightFlags != 0) {
            if (pairedInProgress) {
                // Result: showPartner = (inProgress && isPaired) || (!isPaired && hasPartner).
                // Example: unpaired, completed, hasPartner true gives true; paired and completed
                // gives false whatever hasPartner is.
                showPartner = true;
            }
            if (heightFlags != 0) {
                dirtyFlags |= showPartner ? 64L : 32L;
            }
            // The row height is one of two dimension resources, chosen by showPartner, and is
            // written into mRootLayout's layout params below.
            dimension = this.mRootLayout.getResources().getDimension(showPartner ? 2131166034 : 2131166033);
        } else {
            dimension = 0.0F;
            showPartner = false;
        }
        if ((dirtyFlags & 24L) != 0) {
            // startButton shows for a completed series and actionButton while in progress, so
            // exactly one of the two is visible; both show the user's completed count against
            // totalCount.
            BindingAdapters.setVisible(this.startButton.mRoot, seriesCompleted);
            this.startButton.setSubtitle(completedLabel);
            this.startButton.setCount(userCompletedCount);
            this.startButton.setBadgeCount(totalCount);
            View view = this.mRootLayout;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) dimension;
            view.setLayoutParams(layoutParams);
            BindingAdapters.setVisible(this.endButton.mRoot, showPartner);
            this.endButton.setSubtitle(partnerLabel);
            this.endButton.setCount(partnerCompletedCount);
            this.endButton.setCardBgColor(partnerCardColor);
            this.endButton.setBadgeCount(totalCount);
            BindingAdapters.setVisible(this.actionButton.mRoot, inProgress);
            this.actionButton.setSubtitle(userLabel);
            this.actionButton.setCount(userCompletedCount);
            this.actionButton.setBadgeCount(totalCount);
            BindingAdapters.setImageUrl(this.icon, imageUrl);
            // The title view receives sessionCountLabel, and the subtitle view receives the
            // model's title.
            com.bumptech.glide.d_2.f0(this.title, sessionCountText);
            com.bumptech.glide.d_2.f0(this.subtitle, titleText);
        }
        // These settings read no model field, so they run only on a full invalidate (bit 16),
        // which includes the first pass after construction.
        if ((dirtyFlags & 16L) != 0) {
            this.startButton.setShowBadge(false);
            this.startButton.setChecked(true);
            this.startButton.setCardBgColor(getColorFromResource(this.mRoot, 2131099684));
            this.endButton.setShowBadge(true);
            this.endButton.setChecked(false);
            this.root.setOnClickListener(this.mCallback);
            this.actionButton.setShowBadge(false);
            this.actionButton.setChecked(false);
            this.actionButton.setCardBgColor(getColorFromResource(this.mRoot, 2131099684));
        }
        // The included indicators flush their own pending bindings after this binding has pushed
        // new values into them.
        executeBindingsOn(this.actionButton);
        executeBindingsOn(this.endButton);
        executeBindingsOn(this.startButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three included bindings counts as pending here.
        if (!this.actionButton.hasPendingBindings() && !this.endButton.hasPendingBindings() && !this.startButton.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 16; because 16 is inside the mask 24, every
            // model-derived value is also re-applied.
            this.mDirtyFlags = 16;
        }
        this.actionButton.invalidateAll();
        this.endButton.invalidateAll();
        this.startButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionButton.setLifecycleOwner(lifecycleOwner);
        this.endButton.setLifecycleOwner(lifecycleOwner);
        this.startButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 6 is the only one accepted; any other id returns false without changes.
        if (6 != i) {
            return false;
        }
        this.mThumbnail = (ThumbnailModel) obj;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        requestRebind();
        return true;
    }

    public final boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onCallbackClick(View view, int i) {
        ThumbnailModel thumbnailModel = this.mThumbnail;
        boolean z = false;
        // Does nothing when there is no model or the model has no listener.
        if (thumbnailModel != null ? thumbnailModel.listener != null : z) {
            thumbnailModel.listener.onThumbnailClick(thumbnailModel);
        }
    }
}
