/*
 * Binds the session intro screen from one view model. Its user result and next-up session result
 * decide the footer's second state and whether the progress layout shows. Its web-onboarding flag
 * picks the footer's first state and the text shown in footerText. Setters and LiveData callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * reads the LiveData values, sets the two included bindings and the text, and then rebinds the
 * includes in the same pass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel;

import app.resource.Resource;
import app.resource.Status;
import com.cyletix.lasting.R;

public final class SessionIntroBinding extends SessionIntroBindingBase {

    /**
     * Includes under slot 0: the footer button goes to slot 2 and the progress layout to slot 3.
     * The one id-mapped view goes to slot 4 and is read as the header.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        String[] includedPaths = {"session_intro_footer_button", "layout_small_progress"};
        sIncludes.setIncludes(
                0, includedPaths,
                new int[]{2, 3},
                new int[]{R.layout.session_intro_footer_button, R.layout.layout_small_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362230, 4);
    }

    /**
     * Change bits: 0x1 next-up result, 0x2 included progress, 0x4 user result, 0x8 included
     * footer, 0x10 view model and 0x20 full invalidate. executeBindings adds higher branch bits to
     * its local copy only.
     */
    public long mDirtyFlags = -1L;

    public SessionIntroBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    // The bound views are resolved once and handed in here.
    private SessionIntroBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (SessionFooterTextBinding) bindings[2],
                (HeaderLayout) bindings[4],
                (VisibilityBindingBase) bindings[3],
                (TextView) bindings[1]
        );
        if (sessionFooter != null) {
            setContainedBinding(sessionFooter);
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
            // 0x20 lies in both masks that executeBindings tests (0x35 and 0x30), so a full
            // invalidate refreshes every value. The includes are invalidated as well.
            mDirtyFlags = 0x20L;
        }
        sessionFooter.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        if (sessionFooter.hasPendingBindings()) {
            return true;
        }
        return progressLayout.hasPendingBindings();
    }

    @Override
    public final void setSessionIntroViewModel(SessionIntroViewModel viewModel) {
        this.sessionIntroViewModel = viewModel;
        synchronized (this) {
            // 0x10 also lies in both masks, so a new view model refreshes the text, both footer
            // states and the progress visibility.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property id 82, the same id that setVariable accepts.
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Only id 82 is accepted. A value of another type throws ClassCastException at the cast.
        if (82 == variableId) {
            setSessionIntroViewModel((SessionIntroViewModel) variable);
            result = true;
        }
        return result;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        sessionFooter.setLifecycleOwner(owner);
        progressLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match those given to updateLiveDataRegistration: 0 is next-up and 2 is the
        // user. Ids 1 and 3 are the included progress and footer bindings. Only fieldId 0 sets a
        // bit. Bits 0x2 and 0x8 lie outside every mask, so a change in an include only rebinds the
        // includes.
        switch (localFieldId) {
            case 0: {
                LiveData nextUpResult = (LiveData) object;
                return onChangeNextUpResult(fieldId);
            }
            case 1: {
                VisibilityBindingBase progressBinding = (VisibilityBindingBase) object;
                return onChangeProgressLayout(fieldId);
            }
            case 2: {
                LiveData userResult = (LiveData) object;
                return onChangeUserResult(fieldId);
            }
            case 3: {
                SessionFooterTextBinding footerBinding = (SessionFooterTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeNextUpResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeProgressLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SessionIntroViewModel viewModel = this.sessionIntroViewModel;
        boolean loaded = false;
        boolean fromWebOnboarding;
        String titleText;
        boolean userLoading;
        boolean userNotLoading;
        // 0x35 covers the user result, the next-up result, the view model and a full invalidate,
        // and leaves out the progress and footer bits.
        if ((dirtyFlags & 0x35L) != 0L) {
            long viewModelDirty = dirtyFlags & 0x30L;
            // The web-onboarding flag and the title are read only after a view model change or a
            // full invalidate (0x30), with a missing view model counting as false. 0x800 or 0x400
            // records which branch ran.
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    fromWebOnboarding = viewModel.getFromWebOnboarding();
                } else {
                    fromWebOnboarding = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= fromWebOnboarding ? 2048L : 1024L;
                }
                // The title resource is chosen by the flag and resolved through the footerText
                // view's resources.
                titleText = footerText.getResources().getString(fromWebOnboarding ? R.string.session_intro_footer_web_onboarding : R.string.session_intro_content);
            } else {
                fromWebOnboarding = false;
                titleText = null;
            }
            LiveData userResult;
            if (viewModel != null) {
                userResult = viewModel.userResult();
            } else {
                userResult = null;
            }
            // Registered again as field 2 on every pass through this branch, so the observer
            // follows whatever LiveData the view model returns now.
            updateLiveDataRegistration(2, userResult);
            Resource userResource;
            if (userResult != null) {
                userResource = (Resource) userResult.getValue();
            } else {
                userResource = null;
            }
            Status userStatus;
            if (userResource != null) {
                userStatus = userResource.status;
            } else {
                userStatus = null;
            }
            // A missing result or resource gives a null status, which counts as not loading. 0x200
            // or 0x100, and 0x80 or 0x40, record loading versus not loading.
            Status loadingStatus = Status.LOADING;
            userLoading = userStatus == loadingStatus;
            userNotLoading = userStatus != loadingStatus;
            if ((dirtyFlags & 0x35L) != 0L) {
                if (userLoading) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x35L) != 0L) {
                if (userNotLoading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            userNotLoading = false;
            fromWebOnboarding = false;
            userLoading = false;
            titleText = null;
        }

        boolean nextUpReady;
        boolean nextUpLoading;
        // The next-up result is read, and registered as field 0, only when the user is not loading
        // (0x80 or 0x100).
        if ((dirtyFlags & 0x180L) != 0L) {
            LiveData nextUpResult;
            if (viewModel != null) {
                nextUpResult = viewModel.nextUpSessionResult();
            } else {
                nextUpResult = null;
            }
            updateLiveDataRegistration(0, nextUpResult);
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
            nextUpReady = (0x80L & dirtyFlags) != 0L && nextUpStatus != Status.LOADING;
            nextUpLoading = (dirtyFlags & 0x100L) != 0L && nextUpStatus == Status.LOADING;
        } else {
            nextUpLoading = false;
            nextUpReady = false;
        }
        long contentDirty = 0x35L & dirtyFlags;
        // Folds in the user. For example, a user and a next-up result that are both not loading
        // give loaded true and no progress. A loading user gives loaded false and shows the
        // progress, whatever next-up holds.
        if (contentDirty != 0L) {
            if (userNotLoading) {
                loaded = nextUpReady;
            }
            if (userLoading) {
                nextUpLoading = true;
            }
        } else {
            nextUpLoading = false;
        }

        if (contentDirty != 0L) {
            // The footer and progress are updated only when a bit in 0x35 was set.
            sessionFooter.setSecond(loaded);
            progressLayout.setVisible(nextUpLoading);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            sessionFooter.setFirst(fromWebOnboarding);
            // The title is applied together with the footer's first state only under 0x30, so a
            // user or next-up change leaves the text as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, titleText);
        }

        // Included bindings are rebound after their values are set, within the same pass.
        executeBindingsOn(sessionFooter);
        executeBindingsOn(progressLayout);
    }
}
