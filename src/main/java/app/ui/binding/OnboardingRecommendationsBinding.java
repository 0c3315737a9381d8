/*
 * Binds an onboarding view model to an included next button and an included small progress view,
 * using four LiveData sources that each hold a Resource with a status. Change callbacks and
 * setViewModel OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears that mask, reads the sources in a fixed order (user,
 * next-up session, welteRio, series recommendations) and pushes one enabled flag and one
 * visibility flag to the includes. The sources feed two short-circuit chains, so a later source is
 * read and re-registered only while an earlier one leaves a chain undecided. Invalidation and the
 * lifecycle owner are forwarded to both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.scenes.onboarding.components.RecommendationsSectionLayout;
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class OnboardingRecommendationsBinding extends OnboardingRecommendationsBaseBinding {
    /**
     * The layout maps to five slots, and the static block registers the two includes against slot
     * 0, the root.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    /**
     * Maps view ids to their slots so that mapBindings can place those views in the bindings
     * array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit layout of the dirty mask. 0x1 is nextUpSessionResult, 0x2 the next button include, 0x4
     * welteRio, 0x8 seriesRecommendations, 0x10 the progress include, 0x20 userResult, 0x40 the
     * view model and 0x80 a full invalidate. Bits from 0x100 upward are only set inside
     * executeBindings, as branch markers.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayoutNames = {"layout_next_button_no_shadow", "layout_small_progress"};
        // Names and layout resources pair by position with the slot indices, so the next button
        // include lands in slot 1 and the progress include in slot 2, matching the casts in the
        // constructor.
        INCLUDES.setIncludes(0, includedLayoutNames, new int[]{1, 2}, new int[]{R.layout.layout_next_button_no_shadow, R.layout.layout_small_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 3 and 4 receive the views with these two ids; the constructor casts them to a
        // TextView and to the recommendations section layout.
        VIEWS_WITH_IDS.put(2131362803, 3);
        VIEWS_WITH_IDS.put(2131362601, 4);
    }

    public OnboardingRecommendationsBinding(View view) {
        // Scans the inflated tree once and fills a five-entry array, which the private constructor
        // unpacks by index.
        this(view, ViewDataBinding.mapBindings(null, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnboardingRecommendationsBinding(View view, Object[] bindings) {
        // Slot 1 becomes the next button include, slot 2 the progress include and slot 4 the
        // section layout, all passed to the base constructor; nextButton and smallProgress are
        // read back below.
        super(null, view, (TextButtonBinding) bindings[1], (VisibilityBindingBase) bindings[2], (RecommendationsSectionLayout) bindings[4]);
        TextView titleView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding nextButton = this.nextButton;
        // setContainedBinding links each include to this binding so that it is driven from here;
        // the null checks cover a layout in which an include was not mapped.
        if (nextButton != null) {
            setContainedBinding(nextButton);
        }
        ViewDataBinding smallProgress = this.smallProgress;
        if (smallProgress != null) {
            setContainedBinding(smallProgress);
        }
        // setRootTag stores this binding on the root view, and invalidateAll then sets the
        // full-invalidate bit so that the first pass computes every value.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 1. Only field id 0 sets bit 0x2, and that bit
     * lies outside the 0xed result mask, so the rebind it causes only runs the include bindings.
     */
    public final boolean onChangeNextButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8. Any other field id returns false and leaves the mask unchanged.
     */
    public final boolean onChangeSeriesRecommendations(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10, which like 0x2 lies outside 0xed.
     */
    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 0, bit 0x1, which lies inside 0xed, so the next pass reruns both chains from the
     * start.
     */
    public final boolean onChangeNextUpSessionResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, bit 0x4.
     */
    public final boolean onChangeWelteRio(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the lock is taken. Bit 0x40 then makes the next pass fetch all
     * reachable LiveData from the new view model and re-register them. Variable id 82 is the id
     * that setVariable routes here.
     */
    @Override
    public final void setViewModel(OnboardingWebRecommendationsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    // The next button is enabled only when no tracked result is loading;
    // the progress is shown while any of them is loading.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask in one locked step means a change that arrives during
            // the pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnboardingWebRecommendationsViewModel viewModel = this.viewModel;
        // 0xed covers every bit that can change a result: the four sources, the view model and
        // full invalidate. The include bits 0x2 and 0x10 are left out.
        long userFlags = dirtyFlags & 0xedL;
        boolean buttonEnabled = false;
        boolean userLoading;
        boolean userNotLoading;
        // A null view model, null LiveData or null value all leave the status null, and null
        // counts as not loading. For example, with no view model every source reads as not
        // loading, so the button ends up enabled and the progress hidden.
        if (userFlags != 0L) {
            LiveData userResult;
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Slot 5 must match the case in onFieldChange that sets 0x20. Registering here
            // observes the current LiveData in place of whatever that slot held before.
            updateLiveDataRegistration(5, userResult);
            Resource resource;
            if (userResult != null) {
                resource = (Resource) userResult.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.status;
            } else {
                status = null;
            }
            Status loading = Status.LOADING;
            userLoading = status == loading;
            userNotLoading = status != loading;
            // OR-chain branch bits: 0x80000 means the progress is already decided as shown, and
            // 0x40000 means the next source must still be checked.
            if (userFlags != 0L) {
                if (userLoading) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // AND-chain branch bits: 0x200 means the button may still be enabled, and 0x100 means
            // it is already disabled.
            if ((dirtyFlags & 0xedL) != 0L) {
                if (userNotLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            userNotLoading = false;
            userLoading = false;
        }
        boolean nextUpNotLoading;
        boolean nextUpLoading;
        // nextUp is read only when user left at least one chain open.
        if ((dirtyFlags & 0x40200L) != 0L) {
            LiveData nextUpSessionResult;
            if (viewModel != null) {
                nextUpSessionResult = viewModel.nextUpSessionResult();
            } else {
                nextUpSessionResult = null;
            }
            updateLiveDataRegistration(0, nextUpSessionResult);
            Resource resource;
            if (nextUpSessionResult != null) {
                resource = (Resource) nextUpSessionResult.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.status;
            } else {
                status = null;
            }
            // Each value can be true only if its chain was still open at this step, so a later
            // source cannot flip a chain that is already decided.
            nextUpNotLoading = (0x200L & dirtyFlags) != 0L && status != Status.LOADING;
            nextUpLoading = (dirtyFlags & 0x40000L) != 0L && status == Status.LOADING;
        } else {
            nextUpLoading = false;
            nextUpNotLoading = false;
        }
        long nextUpFlags = dirtyFlags & 0xedL;
        if (nextUpFlags != 0L) {
            // Folds user into the running results: the AND value stays true only if user was idle,
            // and the OR value becomes true if user was loading.
            if (!userNotLoading) {
                nextUpNotLoading = false;
            }
            if (userLoading) {
                nextUpLoading = true;
            }
            if (nextUpFlags != 0L) {
                // 0x800 keeps the AND chain open into welteRio and 0x400 closes it. Below, 0x20000
                // closes the OR chain as shown and 0x10000 keeps it open.
                if (nextUpNotLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xedL) != 0L) {
                if (nextUpLoading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            nextUpLoading = false;
            nextUpNotLoading = false;
        }
        boolean welteRioNotLoading;
        boolean welteRioLoading;
        // 0x10800 combines 0x800 (AND chain still true) with 0x10000 (OR chain still false).
        // welteRio is read only while either chain is undecided.
        if ((0x10800L & dirtyFlags) != 0L) {
            LiveData welteRioResult;
            if (viewModel != null) {
                welteRioResult = viewModel.welteRioResult();
            } else {
                welteRioResult = null;
            }
            // Slot 2 corresponds to bit 0x4 in onFieldChange.
            updateLiveDataRegistration(2, welteRioResult);
            Resource resource;
            if (welteRioResult != null) {
                resource = (Resource) welteRioResult.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.status;
            } else {
                status = null;
            }
            welteRioNotLoading = (dirtyFlags & 0x800L) != 0L && status != Status.LOADING;
            welteRioLoading = (0x10000L & dirtyFlags) != 0L && status == Status.LOADING;
        } else {
            welteRioLoading = false;
            welteRioNotLoading = false;
        }
        long welteRioFlags = dirtyFlags & 0xedL;
        if (welteRioFlags != 0L) {
            // Same fold one step further. 0x8000 keeps the AND chain open into recommendations,
            // 0x2000 ends the OR chain as shown, and 0x1000 keeps it open.
            if (!nextUpNotLoading) {
                welteRioNotLoading = false;
            }
            if (nextUpLoading) {
                welteRioLoading = true;
            }
            if (welteRioFlags != 0L) {
                if (welteRioNotLoading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xedL) != 0L) {
                if (welteRioLoading) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        } else {
            welteRioLoading = false;
            welteRioNotLoading = false;
        }
        boolean recommendationsNotLoading;
        boolean recommendationsLoading;
        // 0x9000 is 0x8000 plus 0x1000, so recommendations are read only when a chain still
        // depends on them.
        if ((0x9000L & dirtyFlags) != 0L) {
            LiveData seriesRecommendationsResult;
            if (viewModel != null) {
                seriesRecommendationsResult = viewModel.seriesRecommendationsResult();
            } else {
                seriesRecommendationsResult = null;
            }
            // Slot 3 corresponds to bit 0x8.
            updateLiveDataRegistration(3, seriesRecommendationsResult);
            Resource resource;
            if (seriesRecommendationsResult != null) {
                resource = (Resource) seriesRecommendationsResult.getValue();
            } else {
                resource = null;
            }
            Status status;
            if (resource != null) {
                status = resource.status;
            } else {
                status = null;
            }
            recommendationsNotLoading = (dirtyFlags & 0x8000L) != 0L && status != Status.LOADING;
            recommendationsLoading = (dirtyFlags & 0x1000L) != 0L && status == Status.LOADING;
        } else {
            recommendationsNotLoading = false;
            recommendationsLoading = false;
        }
        long resultFlags = dirtyFlags & 0xedL;
        boolean progressVisible;
        if (resultFlags != 0L) {
            // Worked example: user idle, nextUp idle, welteRio loading. The OR chain stops at
            // welteRio, so progress is shown, 0x1000 is not set and recommendations are not read
            // for the OR chain. The button stays false because 0x8000 was not set.
            progressVisible = welteRioLoading ? true : recommendationsLoading;
            // welteRioNotLoading is true only when user, nextUp and welteRio were all idle, so
            // recommendations alone decide the button; otherwise it keeps its false default.
            if (welteRioNotLoading) {
                buttonEnabled = recommendationsNotLoading;
            }
        } else {
            progressVisible = false;
        }
        // The includes receive new values only when a result bit was dirty. A pass caused only by
        // 0x2 or 0x10 goes straight to the include bindings.
        if (resultFlags != 0L) {
            nextButton.setEnabled(buttonEnabled);
            smallProgress.setVisible(progressVisible);
        }
        // Runs the includes' own pending bindings after their inputs are set, so the new enabled
        // and visible values take effect in this same pass.
        executeBindingsOn(nextButton);
        executeBindingsOn(smallProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A dirty include also counts as pending, so a caller that flushes this binding also waits
        // for the includes.
        if (this.nextButton.hasPendingBindings()) {
            return true;
        } else {
            return !this.smallProgress.hasPendingBindings() ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops leftover bits, then invalidates both includes
            // before a single rebind is scheduled.
            this.mDirtyFlags = 128L;
        }

        this.nextButton.invalidateAll();
        this.smallProgress.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateLiveDataRegistration and the include links. 0
        // nextUp, 2 welteRio, 3 recommendations and 5 userResult map to bits 0x1, 0x4, 0x8 and
        // 0x20.
        switch (localFieldId) {
            case 0:
                return this.onChangeNextUpSessionResult(fieldId);
            // Ids 1 and 4 are the two includes linked by setContainedBinding in the constructor.
            case 1:
                return this.onChangeNextButton(fieldId);
            case 2:
                return this.onChangeWelteRio(fieldId);
            case 3:
                return this.onChangeSeriesRecommendations(fieldId);
            case 4:
                return this.onChangeSmallProgress(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes' own LiveData bindings observe under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.nextButton.setLifecycleOwner(lifecycleOwner);
        this.smallProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false to signal that it was not handled.
        if (82 == variableId) {
            setViewModel((OnboardingWebRecommendationsViewModel) value);
            return true;
        }
        return false;
    }

}
