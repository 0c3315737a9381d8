/*
 * Data binding for an onboarding screen about a paired partner, turning a loading flag and three
 * LiveData results from two view models into the title text, a highlighted description, the
 * title's enabled state and the visibility of an included progress view. Setters and LiveData
 * observers only set bits in dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and recomputes only the expressions whose masks they touch.
 * Low bits mark changed inputs, while higher bits are set inside executeBindings to record which
 * branch of each short-circuit condition must still be evaluated.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.BaseOnboardingViewModel;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel;
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel;
import com.garvovel.core.domain.model.User;

import kotlin.text.StringsKt;
import extensions.TextHighlightKt;
import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class OnboardingPairedBinding extends PairedBindingBase {
    /**
     * Describes the one included layout: the root at index 0 includes layout_small_progress, whose
     * binding lands in slot 3 of the 8-entry bindings array.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps view ids that carry no binding tag to slots 4 to 7 of the same array, so mapBindings
     * can find them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit set of pending changes, starting at -1 until the constructor's invalidateAll replaces it
     * with 128; every read and write here happens under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        IncludedLayouts includes = new IncludedLayouts(8);
        INCLUDES = includes;
        String[] includeStrs = new String[]{"layout_small_progress"};
        includes.setIncludes(0, includeStrs, new int[]{3}, new int[]{R.layout.layout_small_progress});

        SparseIntArray viewsWithIds = VIEWS_WITH_IDS = new SparseIntArray();
        viewsWithIds.put(2131362230, 4);
        viewsWithIds.put(2131362651, 5);
        viewsWithIds.put(2131361974, 6);
        viewsWithIds.put(2131362832, 7);
    }

    public OnboardingPairedBinding(View view) {
        // mapBindings walks the view tree once and returns the 8 views and bindings it finds,
        // indexed as the static tables above lay out.
        this(view, ViewDataBinding.mapBindings(null, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnboardingPairedBinding(View view, Object[] os) {
        // Slots 2, 1, 3 and 4 go to the base class, which stores them; executeBindings later
        // reaches them through titleView, descriptionView and childBinding.
        super(view, (TextView) os[2], (TextView) os[1], (VisibilityBindingBase) os[3], (HeaderLayout) os[4], null);
        LinearLayout linearLayout = (LinearLayout) os[6];
        ScrollView scrollView = (ScrollView) os[5];
        TextView textView = (TextView) os[7];

        TextView title = super.titleView;
        // Clears the tag the layout gave each bound view once that view has been mapped.
        title.setTag(null);

        ((ConstraintLayout) os[0]).setTag(null);

        TextView description = super.descriptionView;
        description.setTag(null);

        ViewDataBinding childBinding = super.childBinding;
        // Links the included progress binding to this one so it takes part in this binding's
        // lifecycle and pending-binding checks.
        if(childBinding != null) setContainedBinding(childBinding);

        this.setRootTag(view);
        // Runs last so the first executeBindings sees every input as changed.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Snapshot and reset under the lock: a change arriving while bindings run sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseOnboardingViewModel onboardingViewModel = super.onboardingViewModel;
        boolean loading = super.loading;
        PartnerPairedViewModel partnerViewModel = super.partnerViewModel;
        // 0xfb covers every input bit except 4; the branch bits set below decide which of the
        // later conditions get evaluated, in the manner of && and || short-circuiting.
        long mainDirty = flags & 0xfbL;
        boolean notLoading;
        if(mainDirty != 0L) {
            if(mainDirty != 0L) {
                // 0x10000 means the progress chain must still check the partner status, which is
                // needed only when loading is false; 0x20000 means it need not.
                if(loading) {
                    flags |= 0x20000L;
                } else {
                    flags |= 0x10000L;
                }
            }
            notLoading = !loading;
            if((flags & 0xfbL) != 0L) {
                // 0x800 means the enabled chain must check the partner status, which happens only
                // when not loading; 0x400 means it stops here.
                if(notLoading) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }
        } else {
            notLoading = false;
        }

        // 0xc8 is invalidation (128), a new partner view model (64) or a partner result change
        // (8); only these recompute the title and description.
        long partnerDirty = flags & 0xc8L;
        LiveData partnerUserResult;
        Resource partnerResource;
        User user;
        String titleText;
        if(partnerDirty != 0L) {
            if(partnerViewModel != null) {
                partnerUserResult = partnerViewModel.userResult();
            } else {
                partnerUserResult = null;
            }
            // Slot 3 keeps the observer on the partner result; passing null drops any earlier
            // registration for that slot.
            this.updateRegistration(3, partnerUserResult);
            if(partnerUserResult != null) {
                partnerResource = (Resource) partnerUserResult.getValue();
            } else {
                partnerResource = null;
            }
            if(partnerResource != null) {
                user = (User) partnerResource.data;
            } else {
                user = null;
            }
            boolean premium;
            // A missing resource or user counts as not premium.
            if(user != null) {
                premium = user.isPremium();
            } else {
                premium = false;
            }
            if(partnerDirty != 0L) {
                flags |= premium ? 2097152L : 1048576L;
            }
            // Premium selects the first of the two string resources, otherwise the second.
            titleText = super.titleView.getResources().getString(premium ? 2132017633 : 2132017424);
        } else {
            partnerUserResult = null;
            partnerResource = null;
            user = null;
            titleText = null;
        }

        boolean partnerLoading;
        boolean partnerLoaded;
        // Runs when either chain asked for the partner status (0x10000 or 0x800); the LiveData and
        // resource fetched above are reused when already set.
        if((flags & 0x10800L) != 0L) {
            if(partnerViewModel != null) {
                partnerUserResult = partnerViewModel.userResult();
            }
            this.updateRegistration(3, partnerUserResult);
            if(partnerUserResult != null) {
                partnerResource = (Resource) partnerUserResult.getValue();
            }
            Status status;
            if(partnerResource != null) {
                status = partnerResource.status;
            } else {
                status = null;
            }
            // A missing resource leaves status null, which counts as not loading in both tests.
            partnerLoading = (flags & 0x10000L) != 0L && status == Status.LOADING;
            partnerLoaded = (flags & 0x800L) != 0L && status != Status.LOADING;
        } else {
            partnerLoaded = false;
            partnerLoading = false;
        }

        // Folds in the outer flag, giving partnerLoaded = !loading && partner not LOADING and
        // partnerLoading = loading || partner LOADING.
        long mainDirtyAgain = flags & 0xfbL;
        if(mainDirtyAgain != 0L) {
            if(!notLoading) {
                partnerLoaded = false;
            }
            if(loading) {
                partnerLoading = true;
            }
            if(mainDirtyAgain != 0L) {
                // 0x8000 lets the enabled chain go on to the user result, and 0x40000 lets the
                // progress chain go on to it.
                if(partnerLoaded) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
            if((flags & 0xfbL) != 0L) {
                if(partnerLoading) {
                    flags |= 0x80000L;
                } else {
                    flags |= 0x40000L;
                }
            }
        } else {
            partnerLoaded = false;
            partnerLoading = false;
        }

        boolean userLoaded;
        boolean userLoading;
        // Slot 1 observes the onboarding view model's user result, read only when one of the two
        // chains continues.
        if((0x48000L & flags) != 0L) {
            LiveData userResult;
            if(onboardingViewModel != null) {
                userResult = onboardingViewModel.userResult();
            } else {
                userResult = null;
            }
            this.updateRegistration(1, userResult);
            Resource userResource;
            if(userResult != null) {
                userResource = (Resource) userResult.getValue();
            } else {
                userResource = null;
            }
            Status status;
            if(userResource != null) {
                status = userResource.status;
            } else {
                status = null;
            }
            long readyDirty = flags & 0x8000L;
            if(readyDirty != 0L) {
                // 0x2000 continues the enabled chain to the next-up session result when the user
                // is not loading; 0x1000 stops it.
                userLoaded = status != Status.LOADING;
                if(readyDirty != 0L) {
                    if(userLoaded) {
                        flags |= 0x2000L;
                    } else {
                        flags |= 0x1000L;
                    }
                }
            } else {
                userLoaded = false;
            }
            long progressDirty = flags & 0x40000L;
            if(progressDirty != 0L) {
                // 0x100 continues the progress chain to the next-up result when the user is not
                // loading; 0x200 stops it.
                userLoading = status == Status.LOADING;
                if(progressDirty != 0L) {
                    if(userLoading) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }
            } else {
                userLoading = false;
            }
        } else {
            userLoading = false;
            userLoaded = false;
        }

        boolean enabled;
        boolean showProgress;
        // Slot 0 observes the next-up session result, the last link of both chains.
        if((flags & 0x2100L) != 0L) {
            LiveData nextUpResult;
            if(onboardingViewModel != null) {
                nextUpResult = onboardingViewModel.nextUpSessionResult();
            } else {
                nextUpResult = null;
            }
            this.updateRegistration(0, nextUpResult);
            Resource nextUpResource;
            if(nextUpResult != null) {
                nextUpResource = (Resource) nextUpResult.getValue();
            } else {
                nextUpResource = null;
            }
            Status status;
            if(nextUpResource != null) {
                status = nextUpResource.status;
            } else {
                status = null;
            }
            enabled = (flags & 0x2000L) != 0L ? status != Status.LOADING : false;
            showProgress = (flags & 0x100L) != 0L && status == Status.LOADING;
        } else {
            enabled = false;
            showProgress = false;
        }

        // Results fold back in reverse order, so showProgress ends as loading || partner LOADING
        // || user LOADING || next-up LOADING.
        if((0x40000L & flags) != 0L) {
            if(userLoading) {
                showProgress = true;
            }
        } else {
            showProgress = false;
        }

        // enabled likewise ends true only when loading is false and none of the partner, user and
        // next-up results is LOADING. Example: loading false, partner SUCCESS and user LOADING
        // give enabled false and showProgress true.
        if((flags & 0x8000L) != 0L) {
            if(!userLoaded) {
                enabled = false;
            }
        } else {
            enabled = false;
        }

        long bindDirty = 0xfbL & flags;
        if(bindDirty != 0L) {
            if(!partnerLoaded) {
                enabled = false;
            }
            if(partnerLoading) {
                showProgress = true;
            }
        } else {
            enabled = false;
            showProgress = false;
        }

        // The description is rewritten only when a partner user exists; otherwise the previous
        // text stays on screen.
        if((flags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(super.titleView, titleText);
            TextView description = super.descriptionView;
            if(user != null) {
                // Prefer the partner's name, then the partner's e-mail
                String userPartnerName;
                // When both the name and the e-mail are blank, an empty string is formatted into
                // the message and highlighted.
                if(!StringsKt.isBlank(user.getUserPartnerName())) {
                    userPartnerName = user.getUserPartnerName();
                } else if(!StringsKt.isBlank(user.getPartnerEmail())) {
                    userPartnerName = user.getPartnerEmail();
                } else {
                    userPartnerName = "";
                }
                // The chosen name is formatted into a string resource, then that same name is
                // highlighted inside the resulting message.
                String message = description.getContext().getString(2132017706, userPartnerName);
                description.setText(TextHighlightKt.highlight(message, userPartnerName));
            }
        }

        // Any change within the 0xfb mask refreshes the title's enabled state and the included
        // progress view's visibility.
        if(bindDirty != 0L) {
            super.titleView.setEnabled(enabled);
            super.childBinding.setVisible(showProgress);
        }

        // Lets the included progress binding apply its own pending changes after setVisible.
        executeBindingsOn(super.childBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included progress binding reports its
            // own.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(super.childBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is set only here, and both the 0xfb and 0xc8 masks include it, so the next pass
            // recomputes everything.
            this.dirtyFlags = 128L;
        }

        // The child is invalidated as well, because it keeps its own dirty flags.
        super.childBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int part, Object liveData, int index) {
        // Part numbers are the slots given to updateRegistration; parts 0 to 3 set bits 1, 2, 4
        // and 8, and only a change with index 0 marks anything and returns true.
        if(part != 0) {
            boolean adapter = true;
            if(part != 1) {
                if(part != 2) {
                    if(part != 3) {
                        return false;
                    } else {
                        LiveData data = (LiveData)liveData;
                        if(index == 0) {
                            synchronized(this) {
                                this.dirtyFlags |= 8L;
                            }
                        } else {
                            adapter = false;
                        }

                        return adapter;
                    }
                } else {
                    VisibilityBindingBase progressBinding = (VisibilityBindingBase)liveData;
                    return this.onChangePartnerResult(index);
                }
            } else {
                LiveData userData = (LiveData)liveData;
                return this.onChangeUserResult(index);
            }
        } else {
            LiveData nextUpData = (LiveData)liveData;
            return this.onChangeViewModel(index);
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner so its LiveData observers follow the same
        // lifecycle.
        super.childBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Only indexes 42, 68 and 82 are accepted; any other returns false so the caller knows the
        // variable does not belong to this binding.
        if(42 == index) {
            this.setOnboardingViewModel((OnboardingPairedViewModel)value);
        } else if(68 == index) {
            // Bit 32 is in the 0xfb mask but not in 0xc8, so a loading change never recomputes the
            // title text or description.
            super.loading = (Boolean)value;
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }

            this.notifyPropertyChanged(68);
            this.requestRebind();
        } else {
            if(82 != index) {
                return false;
            }

            this.setPartnerViewModel((PartnerPairedViewModel)value);
        }

        return true;
    }

    @Override
    public void setOnboardingViewModel(OnboardingPairedViewModel viewModel) {
        super.onboardingViewModel = viewModel;
        synchronized(this) {
            // Bit 16 falls only in the 0xfb mask, so a new onboarding view model affects the
            // enabled and progress state but not the texts.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public void setPartnerViewModel(PartnerPairedViewModel viewModel) {
        super.partnerViewModel = viewModel;
        synchronized(this) {
            // Bit 64 is in both masks, so a new partner view model refreshes the texts as well as
            // the enabled and progress state.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(82);
        this.requestRebind();
    }

    /**
     * Reached from onFieldChange for slot 0, the next-up session result; sets bit 1.
     */
    public final boolean onChangeViewModel(int index) {
        if(index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for slot 1, the onboarding user result; sets bit 2.
     */
    public final boolean onChangeUserResult(int index) {
        if(index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reached for part 2; sets bit 4 for a change with index 0.
     */
    public final boolean onChangePartnerResult(int index) {
        if(index == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }
}
