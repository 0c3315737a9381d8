/*
 * Drives a premium screen from two view models. The intro view model supplies the user and the
 * next-up session. The premium view model supplies its own user result, the subscription product
 * details, and whether premium came from a partner. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings snapshots those bits, reads the LiveData
 * values, and derives a loading flag, a ready flag, a visibility flag and two strings, which go to
 * the included labels and progress bindings and to the footerText view.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel;
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel;
import com.garvovel.core.domain.model.User;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class PremiumBinding2 extends IntroBindingBase {

    /**
     * Declares two included layouts under slot 0. The progress layout lands in slot 2 and the
     * footer layout in slot 3, which is why the constructor casts those slots to the included
     * binding types.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        String[] includedPaths = {"layout_small_progress", "layout_premium_bought_footer"};
        sIncludes.setIncludes(
                0, includedPaths,
                new int[]{2, 3},
                new int[]{R.layout.layout_small_progress, R.layout.layout_premium_bought_footer});
        // Two view ids are mapped to slots 4 and 5, which the constructor reads as the scroll view
        // and the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362651, 4);
        sViewsWithIds.put(2131362230, 5);
    }

    /**
     * Bits 0x1 to 0x100 record, in order, changes to the included progress layout, the included
     * labels, the premium user, the next-up session, the product details, the intro user, the
     * intro view model, the premium view model, and a full invalidate. executeBindings ORs higher
     * bits into its local copy only, to record which branch each derived value took.
     */
    public long mDirtyFlags = -1L;

    public PremiumBinding2(View root) {
        // Six slots: 0 is the root layout, 1 the footer text, 2 and 3 the includes, and 4 and 5
        // the id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    // The bound views are resolved once and handed in here.
    private PremiumBinding2(View root, Object[] bindings) {
        super(
                null,
                root,
                (LabelsBinding) bindings[3],
                (HeaderLayout) bindings[5],
                (VisibilityBindingBase) bindings[2],
                (TextView) bindings[1]
        );
        ScrollView scrollView = (ScrollView) bindings[4];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding.
        if (labels != null) {
            setContainedBinding(labels);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (progressLayout != null) {
            setContainedBinding(progressLayout);
        }
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask that executeBindings tests (0x160, 0x1e0 and 0x1fc), so
            // a full invalidate recomputes every value. The includes are invalidated too because
            // they keep their own flags.
            this.mDirtyFlags = 0x100L;
        }
        progressLayout.invalidateAll();
        labels.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding still has work.
            if (mDirtyFlags != 0L) return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return labels.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Id 42 takes the intro view model and id 82 the premium view model. Any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setIntroViewModel((OnboardingIntroViewModel) variable);
        } else if (82 != variableId) {
            result = false;
        } else {
            setPremiumViewModel((PremiumViewModel) variable);
        }
        return result;
    }

    @Override
    public final void setIntroViewModel(OnboardingIntroViewModel variable) {
        this.introViewModel = variable;
        synchronized (this) {
            // 0x40 lies in the masks 0x160, 0x1e0 and 0x1fc, so a new intro view model refreshes
            // the paired state, both texts, and the loading and ready flags.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setPremiumViewModel(PremiumViewModel variable) {
        this.premiumViewModel = variable;
        synchronized (this) {
            // 0x80 lies outside 0x160, so a new premium view model leaves the labels' visibility
            // alone but refreshes the texts and the loading and ready flags.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passed on to both included bindings so that they use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(owner);
        progressLayout.setLifecycleOwner(owner);
        labels.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those given to updateLiveDataRegistration in executeBindings: 2 is
        // the premium user, 3 the next-up session, 4 the product details and 5 the intro user. Ids
        // 0 and 1 are the included progress and labels bindings. Only fieldId 0 sets a bit. Any
        // other field change returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
                return onChangeProgressLayout(fieldId);
            }
            case 1: {
                LabelsBinding footerBinding = (LabelsBinding) object;
                return onChangeFooterLayout(fieldId);
            }
            case 2: {
                LiveData userResult = (LiveData) object;
                return onChangeUserResult(fieldId);
            }
            case 3: {
                LiveData nextUpResult = (LiveData) object;
                return onChangeNextUpSession(fieldId);
            }
            case 4: {
                LiveData subProductResult = (LiveData) object;
                return onChangeSubProductResult(fieldId);
            }
            case 5: {
                LiveData introUserResult = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Each onChange helper ORs one bit for a whole-object change (fieldId 0) and reports whether
     * it did. The include bits 0x1 and 0x2 lie outside every mask in executeBindings, so such a
     * change only rebinds the includes.
     */
    public final boolean onChangeFooterLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNextUpSession(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSubProductResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. Changes that arrive during the pass set mDirtyFlags
        // again and are handled on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseOnboardingViewModel introViewModel = this.introViewModel;
        PremiumViewModel premiumViewModel = this.premiumViewModel;
        boolean defaultLoading = false;
        LiveData introUserResult;
        Resource introUserResource;
        User user;
        boolean paired;
        boolean notPaired;
        // 0x160 covers the intro view model, its user result and a full invalidate. The user
        // result is registered again as field 5, and the paired state is read from the user inside
        // it. A missing view model, result, resource or user counts as not paired.
        if ((dirtyFlags & 0x160L) != 0L) {
            if (introViewModel != null) {
                introUserResult = introViewModel.userResult();
            } else {
                introUserResult = null;
            }
            updateLiveDataRegistration(5, introUserResult);
            if (introUserResult != null) {
                introUserResource = (Resource) introUserResult.getValue();
            } else {
                introUserResource = null;
            }
            if (introUserResource != null) {
                user = (User) introUserResource.data;
            } else {
                user = null;
            }
            if (user != null) {
                paired = user.isPaired();
            } else {
                paired = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (paired) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (paired) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // notPaired drives the labels' visibility at the end of the pass.
            notPaired = !paired;
        } else {
            paired = false;
            notPaired = false;
            user = null;
            introUserResource = null;
            introUserResult = null;
        }

        // 0x1fc holds every change bit except those of the two included bindings, so almost any
        // model change recomputes the premium state.
        long premiumDirty = dirtyFlags & 0x1fcL;
        boolean premiumUserLoading;
        boolean premiumUserNotLoading;
        boolean premiumFromPartner;
        if (premiumDirty != 0L) {
            LiveData premiumUserResult;
            if (premiumViewModel != null) {
                premiumUserResult = premiumViewModel.userResult();
            } else {
                premiumUserResult = null;
            }
            updateLiveDataRegistration(2, premiumUserResult);
            Resource premiumUserResource;
            if (premiumUserResult != null) {
                premiumUserResource = (Resource) premiumUserResult.getValue();
            } else {
                premiumUserResource = null;
            }
            Status premiumUserStatus;
            if (premiumUserResource != null) {
                premiumUserStatus = premiumUserResource.status;
            } else {
                premiumUserStatus = null;
            }
            // A missing result or resource gives a null status, which counts as not loading.
            Status loadingStatus = Status.LOADING;
            premiumUserLoading = premiumUserStatus == loadingStatus;
            premiumUserNotLoading = premiumUserStatus != loadingStatus;
            if (premiumDirty != 0L) {
                // Records the premium user's state as branch bits: 0x4000000 or 0x2000000 for
                // loading or not loading, and 0x100000 or 0x80000 for not loading or loading. The
                // not-loading bits 0x2000000 and 0x100000 later gate the product-details lookup.
                if (premiumUserLoading) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x1fcL) != 0L) {
                if (premiumUserNotLoading) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Whether premium came from a partner is read only when a view model, the intro user
            // or a full invalidate changed (0x1e0). From-partner sets 0x1000000 and 0x400000.
            // Otherwise 0x800000 and 0x200000 are set, and these select the footer and title
            // lookups below.
            long partnerDirty = dirtyFlags & 0x1e0L;
            if (partnerDirty != 0L) {
                if (premiumViewModel != null) {
                    premiumFromPartner = premiumViewModel.isPremiumFromPartner();
                } else {
                    premiumFromPartner = false;
                }
                if (partnerDirty != 0L) {
                    if (premiumFromPartner) {
                        dirtyFlags |= 0x1400000L;
                    } else {
                        dirtyFlags |= 0xa00000L;
                    }
                }
            } else {
                premiumFromPartner = false;
            }
        } else {
            premiumUserNotLoading = false;
            premiumFromPartner = false;
            premiumUserLoading = false;
        }

        String footerText;
        String titleText;
        // Runs only when the partner branch found that premium did not come from a partner. The
        // intro user is read again, with field 5 kept registered, and the footer and title strings
        // are chosen by the paired state. For example, paired true with 0x200000 and 0x800000 set
        // gives the first footer id and premium_title_paired.
        if ((dirtyFlags & 0xa00000L) != 0L) {
            if (introViewModel != null) {
                introUserResult = introViewModel.userResult();
            }
            updateLiveDataRegistration(5, introUserResult);
            if (introUserResult != null) {
                introUserResource = (Resource) introUserResult.getValue();
            }
            if (introUserResource != null) {
                user = (User) introUserResource.data;
            }
            if (user != null) {
                paired = user.isPaired();
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (paired) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                if (paired) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                Resources resources;
                int textId;
                if (paired) {
                    resources = getRoot().getResources();
                    textId = 2132017633;
                } else {
                    resources = getRoot().getResources();
                    textId = 2132017465;
                }
                footerText = resources.getString(textId);
            } else {
                footerText = null;
            }
            if ((dirtyFlags & 0x800000L) != 0L) {
                titleText = this.footerText.getResources().getString(paired ? R.string.premium_title_paired : R.string.premium_title_unpaired);
            } else {
                titleText = null;
            }
        } else {
            footerText = null;
            titleText = null;
        }

        boolean premiumReady;
        boolean premiumLoading;
        // Product details are read, and registered as field 4, only when the premium user is not
        // loading (0x2000000 or 0x100000). Ready means the details are not loading, and loading
        // means they are.
        if ((0x2100000L & dirtyFlags) != 0L) {
            LiveData subProductResult;
            if (premiumViewModel != null) {
                subProductResult = premiumViewModel.subProductDetailsResult();
            } else {
                subProductResult = null;
            }
            updateLiveDataRegistration(4, subProductResult);
            Resource subProductResource;
            if (subProductResult != null) {
                subProductResource = (Resource) subProductResult.getValue();
            } else {
                subProductResource = null;
            }
            Status subProductStatus;
            if (subProductResource != null) {
                subProductStatus = subProductResource.status;
            } else {
                subProductStatus = null;
            }
            premiumReady = (dirtyFlags & 0x100000L) != 0L && subProductStatus != Status.LOADING;
            premiumLoading = (dirtyFlags & 0x2000000L) != 0L && subProductStatus == Status.LOADING;
        } else {
            premiumLoading = false;
            premiumReady = false;
        }
        // Folds in the premium user: a loading user forces ready to false and loading to true. For
        // example, a user that is not loading with details loading gives ready false and loading
        // true, and with neither loading gives ready true and loading false. The results are
        // recorded as 0x10000 or 0x8000 and as 0x1000 or 0x800.
        long premiumStateDirty = dirtyFlags & 0x1fcL;
        if (premiumStateDirty != 0L) {
            if (!premiumUserNotLoading) {
                premiumReady = false;
            }
            if (premiumUserLoading) {
                premiumLoading = true;
            }
            if (premiumStateDirty != 0L) {
                if (premiumReady) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1fcL) != 0L) {
                if (premiumLoading) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            premiumLoading = false;
            premiumReady = false;
        }

        // Premium from a partner replaces both strings with ok_label and
        // premium_title_from_partner. Without a change in 0x1e0 both strings are null, and they
        // are applied only under that same mask.
        if ((dirtyFlags & 0x1e0L) != 0L) {
            if (premiumFromPartner) {
                footerText = getRoot().getResources().getString(R.string.ok_label);
            }
            if (premiumFromPartner) {
                titleText = this.footerText.getResources().getString(R.string.premium_title_from_partner);
            }
        } else {
            footerText = null;
            titleText = null;
        }

        boolean introUserReady;
        boolean introUserLoading;
        // The intro user's status is read only when premium is ready (0x10000) or premium is not
        // loading (0x800). The intro user is ready when premium is ready and its own status is not
        // loading. It is marked loading only on the not-loading path, recorded as 0x400 or 0x200.
        if ((dirtyFlags & 0x10800L) != 0L) {
            if (introViewModel != null) {
                introUserResult = introViewModel.userResult();
            }
            updateLiveDataRegistration(5, introUserResult);
            if (introUserResult != null) {
                introUserResource = (Resource) introUserResult.getValue();
            }
            Status introUserStatus;
            if (introUserResource != null) {
                introUserStatus = introUserResource.status;
            } else {
                introUserStatus = null;
            }
            introUserReady = (dirtyFlags & 0x10000L) != 0L && introUserStatus != Status.LOADING;
            long introLoadingDirty = dirtyFlags & 0x800L;
            if (introLoadingDirty != 0L) {
                introUserLoading = introUserStatus == Status.LOADING;
                if (introLoadingDirty != 0L) {
                    if (introUserLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                introUserLoading = false;
            }
        } else {
            introUserLoading = false;
            introUserReady = false;
        }
        long introStateDirty = dirtyFlags & 0x1fcL;
        // Intro readiness also requires premium readiness. The result is recorded as 0x4000 when
        // ready and 0x2000 when not.
        if (introStateDirty != 0L) {
            if (!premiumReady) {
                introUserReady = false;
            }
            if (introStateDirty != 0L) {
                if (introUserReady) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            introUserReady = false;
        }

        boolean nextUpLoading;
        boolean nextUpReady;
        // The next-up session is registered as field 3 and read only when the intro user is ready
        // (0x4000) or nothing upstream is loading (0x200).
        if ((dirtyFlags & 0x4200L) != 0L) {
            LiveData nextUpResult;
            if (introViewModel != null) {
                nextUpResult = introViewModel.nextUpSessionResult();
            } else {
                nextUpResult = null;
            }
            updateLiveDataRegistration(3, nextUpResult);
            Resource nextUpResource;
            if (nextUpResult != null) {
                nextUpResource = (Resource) nextUpResult.getValue();
            } else {
                nextUpResource = null;
            }
            Status nextUpStatus;
            if (nextUpResource != null) {
                nextUpStatus = nextUpResource.status;
            } else {
                nextUpStatus = null;
            }
            nextUpLoading = (dirtyFlags & 0x200L) != 0L && nextUpStatus == Status.LOADING;
            nextUpReady = (dirtyFlags & 0x4000L) != 0L && nextUpStatus != Status.LOADING;
        } else {
            nextUpReady = false;
            nextUpLoading = false;
        }
        // A loading intro user counts here only when premium is not loading (0x800). When premium
        // is loading, premiumLoading already covers it in the loading value below.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (introUserLoading) {
                nextUpLoading = true;
            }
        } else {
            nextUpLoading = false;
        }
        long contentDirty = dirtyFlags & 0x1fcL;
        // nextUpReady ends true only when premium, the intro user and the next-up session are all
        // ready and none is loading. For example, any one of them in LOADING turns it false.
        if (contentDirty == 0L || !introUserReady) {
            nextUpReady = false;
        }
        // The result is true if the premium user, the product details, the intro user or the
        // next-up session is loading.
        boolean loading = contentDirty != 0L ? premiumLoading ? true : nextUpLoading : defaultLoading;

        // The local footerText string goes to the labels binding, while titleText is written to
        // the TextView field that is also named footerText.
        if ((dirtyFlags & 0x1e0L) != 0L) {
            labels.setText(footerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, titleText);
        }
        if (contentDirty != 0L) {
            labels.setIsChecked(nextUpReady);
            progressLayout.setVisible(loading);
        }
        // The labels are shown only when the intro user is not paired. A missing user counts as
        // not paired, so the labels are shown.
        if ((dirtyFlags & 0x160L) != 0L) {
            labels.setIsVisible(notPaired);
        }

        // Included bindings are rebound last, after their new values are set, within this same
        // pass.
        executeBindingsOn(progressLayout);
        executeBindingsOn(labels);
    }
}
