/*
 * Binds a session results view model to a text view, an included next button and an included small
 * progress view. Change callbacks and setViewModel OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears that mask, sets the text from the
 * title of a page LiveData, then reads five Resource LiveData in a fixed order: user, session,
 * welteRioList, series recommendations, quiz answers. Those sources feed two short-circuit chains,
 * one deciding whether the button is enabled and one whether the progress shows, and a source is
 * read and re-registered only while a chain is still open. Invalidation and the lifecycle owner
 * are forwarded to both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyletix.lasting.R;
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel;
import com.garvovel.core.domain.model.Page;

import androidx.databinding.ViewDataBinding;
import app.resource.Resource;
import app.resource.Status;

public final class SessionResultsBinding2 extends SessionResultsBinding {

    /**
     * Five slots are mapped: the root, a text view, the two includes registered in the static
     * block, and the result container.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit layout of the dirty mask. 0x1 is the next button include, 0x2 quizAnswers, 0x4
     * seriesRecommendations, 0x8 sessionResult, 0x10 the progress include, 0x20 page, 0x40
     * userResult, 0x80 welteRioList, 0x100 the view model and 0x200 a full invalidate. Higher
     * bits are set only during executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        // Names and layouts pair by position with slots 2 and 3, giving the next button include
        // slot 2 and the progress include slot 3, as cast in the constructor.
        INCLUDES.setIncludes(0, new String[]{"layout_next_button_no_shadow", "layout_small_progress"}, new int[]{2, 3}, new int[]{R.layout.layout_next_button_no_shadow, R.layout.layout_small_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps the result container's id to slot 4, which the constructor casts to the
        // LinearLayout passed to the base class.
        VIEWS_WITH_IDS.put(R.id.result_container, 4);
    }

    public SessionResultsBinding2(View view) {
        // Scans the inflated tree once into a five-entry array, which the private constructor
        // unpacks by index.
        this(view, ViewDataBinding.mapBindings(null, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private SessionResultsBinding2(View view, Object[] bindings) {
        // Passes slot 4, both includes and slot 1 to the base constructor. headerLayout and
        // footerLayout are then read back as the two contained bindings.
        super(null, view, (LinearLayout) bindings[4], (TextButtonBinding) bindings[2], (VisibilityBindingBase) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Each include is linked so that this binding drives its pending work; an include that was
        // not mapped is skipped.
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        
        if (footerLayout != null) {
            setContainedBinding(footerLayout);
        }
        
        // Clears the tag on emptyView, whose text the page title binding sets later.
        super.emptyView.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then sets 0x200, so the
        // first pass fills the title and both include values.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Local id 0, bit 0x1. This bit and 0x10 lie outside both 0x3ce and 0x320, so a rebind caused
     * by either one only runs the include bindings.
     */
    public final boolean onChangeNextButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5, bit 0x20. This bit is part of 0x320 but not 0x3ce, so a page change recomputes
     * only the title.
     */
    public final boolean onChangePage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1, bit 0x2. quizAnswers comes last in both chains.
     */
    public final boolean onChangeQuizAnswers(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2, bit 0x4.
     */
    public final boolean onChangeSeriesRecommendations(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3, bit 0x8.
     */
    public final boolean onChangeSessionResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4, bit 0x10. Any field id other than 0 returns false here and in the other
     * callbacks.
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
     * Local id 6, bit 0x40. user is first in both chains, so this bit causes userResult to be
     * re-read on the next pass.
     */
    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    // The next button is enabled only when no tracked result is loading;
    // the progress is shown while any of them is loading.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets
            // new bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SessionResultsViewModel localSessionResultsViewModel = this.viewModel;
        boolean buttonEnabled = false;
        String pageTitle;
        boolean userLoading;
        boolean userNotLoading;
        // 0x3ee is the result mask 0x3ce plus the page bit 0x20; both the title and the user
        // source are handled inside it.
        if ((0x3eeL & dirtyFlags) != 0L) {
            // 0x320 is full invalidate, view model or page. A null view model, null LiveData or
            // null Page leaves the title null.
            if ((dirtyFlags & 0x320L) != 0L) {
                LiveData pageResult;
                if (localSessionResultsViewModel != null) {
                    pageResult = localSessionResultsViewModel.getPage();
                } else {
                    pageResult = null;
                }
                // Slot 5 matches onChangePage. Registering here observes the current page LiveData
                // in place of whatever that slot held before.
                updateLiveDataRegistration(5, pageResult);
                Page page;
                if (pageResult != null) {
                    page = (Page) pageResult.getValue();
                } else {
                    page = null;
                }
                if (page != null) {
                    pageTitle = page.getTitle();
                } else {
                    pageTitle = null;
                }
            } else {
                pageTitle = null;
            }
            // 0x3ce covers the five Resource sources, the view model and full invalidate. Example:
            // a page change alone sets 0x20, which passes 0x3ee and 0x320 but not 0x3ce, so only
            // the title is rebound and no source is read.
            long userFlags = dirtyFlags & 0x3ceL;
            if (userFlags != 0L) {
                LiveData userResult;
                if (localSessionResultsViewModel != null) {
                    userResult = localSessionResultsViewModel.userResult();
                } else {
                    userResult = null;
                }
                // Slot 6 corresponds to bit 0x40.
                updateLiveDataRegistration(6, userResult);
                Resource userResourceData;
                if (userResult != null) {
                    userResourceData = (Resource) userResult.getValue();
                } else {
                    userResourceData = null;
                }
                Status userStatus;
                if (userResourceData != null) {
                    userStatus = userResourceData.status;
                } else {
                    userStatus = null;
                }
                Status loading = Status.LOADING;
                userLoading = userStatus == loading;
                // A null status counts as not loading, so with no view model every source is idle:
                // the button ends up enabled and the progress hidden.
                userNotLoading = userStatus != loading;
                // OR-chain bits: 0x200000 means the progress is already decided as shown, and
                // 0x100000 means session must be checked next.
                if (userFlags != 0L) {
                    if (userLoading) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // AND-chain bits: 0x2000 means the button may still be enabled, and 0x1000 means
                // it is already disabled.
                if ((dirtyFlags & 0x3ceL) != 0L) {
                    if (userNotLoading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                userNotLoading = false;
                userLoading = false;
            }
        } else {
            pageTitle = null;
            userNotLoading = false;
            userLoading = false;
        }
        boolean sessionNotLoading;
        boolean sessionLoading;
        // Session is read only when user left at least one chain open.
        if ((dirtyFlags & 0x102000L) != 0L) {
            LiveData sessionResult;
            if (localSessionResultsViewModel != null) {
                sessionResult = localSessionResultsViewModel.sessionResult();
            } else {
                sessionResult = null;
            }
            // Slot 3 corresponds to bit 0x8.
            updateLiveDataRegistration(3, sessionResult);
            Resource sessionResourceData;
            if (sessionResult != null) {
                sessionResourceData = (Resource) sessionResult.getValue();
            } else {
                sessionResourceData = null;
            }
            Status sessionStatus;
            if (sessionResourceData != null) {
                sessionStatus = sessionResourceData.status;
            } else {
                sessionStatus = null;
            }
            // Each value can be true only if its chain was still open at this step, so a decided
            // chain stays decided.
            sessionNotLoading = (0x2000L & dirtyFlags) != 0L && sessionStatus != Status.LOADING;
            sessionLoading = (dirtyFlags & 0x100000L) != 0L && sessionStatus == Status.LOADING;
        } else {
            sessionNotLoading = false;
            sessionLoading = false;
        }
        long sessionFlags = dirtyFlags & 0x3ceL;
        if (sessionFlags != 0L) {
            // Folds user in: the AND value stays true only while every earlier source is idle, and
            // the OR value becomes true once one of them is loading.
            if (!userNotLoading) {
                sessionNotLoading = false;
            }
            if (userLoading) {
                sessionLoading = true;
            }
            if (sessionFlags != 0L) {
                // 0x800 keeps the AND chain open into welteRioList and 0x400 closes it. Below,
                // 0x80000 closes the OR chain as shown and 0x40000 keeps it open.
                if (sessionNotLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3ceL) != 0L) {
                if (sessionLoading) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            sessionNotLoading = false;
            sessionLoading = false;
        }
        boolean welteRioListNotLoading;
        boolean welteRioListLoading;
        // welteRioList is read only when 0x800 or 0x40000 shows that a chain is still open.
        if ((dirtyFlags & 0x40800L) != 0L) {
            LiveData welteRioListResult;
            if (localSessionResultsViewModel != null) {
                welteRioListResult = localSessionResultsViewModel.welteRioListResult();
            } else {
                welteRioListResult = null;
            }
            // Slot 7 corresponds to the inline case in onFieldChange.
            updateLiveDataRegistration(7, welteRioListResult);
            Resource welteRioListResourceData;
            if (welteRioListResult != null) {
                welteRioListResourceData = (Resource) welteRioListResult.getValue();
            } else {
                welteRioListResourceData = null;
            }
            Status welteRioStatus;
            if (welteRioListResourceData != null) {
                welteRioStatus = welteRioListResourceData.status;
            } else {
                welteRioStatus = null;
            }
            // These values use the open bits left by the session step, so they stay false for a
            // chain that session or user already decided.
            welteRioListNotLoading = (dirtyFlags & 0x800L) != 0L && welteRioStatus != Status.LOADING;
            welteRioListLoading = (0x40000L & dirtyFlags) != 0L && welteRioStatus == Status.LOADING;
        } else {
            welteRioListLoading = false;
            welteRioListNotLoading = false;
        }
        long welteRioListFlags = dirtyFlags & 0x3ceL;
        if (welteRioListFlags != 0L) {
            // Same fold: a chain result from session or user carries through, whatever
            // welteRioList holds.
            if (!sessionNotLoading) {
                welteRioListNotLoading = false;
            }
            if (sessionLoading) {
                welteRioListLoading = true;
            }
            if (welteRioListFlags != 0L) {
                // 0x8000 keeps the AND chain open into series recommendations and 0x4000 closes
                // it. Below, 0x20000 ends the OR chain as shown and 0x10000 keeps it open.
                if (welteRioListNotLoading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3ceL) != 0L) {
                if (welteRioListLoading) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            welteRioListLoading = false;
            welteRioListNotLoading = false;
        }
        boolean seriesRecommendationsNotLoading;
        boolean seriesRecommendationsLoading;
        // 0x18000 combines the two open-chain bits from the previous step.
        if ((0x18000L & dirtyFlags) != 0L) {
            LiveData seriesRecommendationsResult;
            if (localSessionResultsViewModel != null) {
                seriesRecommendationsResult = localSessionResultsViewModel.seriesRecommendationsResult();
            } else {
                seriesRecommendationsResult = null;
            }
            // Slot 2 corresponds to bit 0x4.
            updateLiveDataRegistration(2, seriesRecommendationsResult);
            Resource seriesRecommendationsResourceData;
            if (seriesRecommendationsResult != null) {
                seriesRecommendationsResourceData = (Resource) seriesRecommendationsResult.getValue();
            } else {
                seriesRecommendationsResourceData = null;
            }
            Status seriesStatus;
            if (seriesRecommendationsResourceData != null) {
                seriesStatus = seriesRecommendationsResourceData.status;
            } else {
                seriesStatus = null;
            }
            seriesRecommendationsNotLoading = (dirtyFlags & 0x8000L) != 0L && seriesStatus != Status.LOADING;
            seriesRecommendationsLoading = (dirtyFlags & 0x10000L) != 0L && seriesStatus == Status.LOADING;
        } else {
            seriesRecommendationsLoading = false;
            seriesRecommendationsNotLoading = false;
        }
        long seriesRecommendationsFlags = dirtyFlags & 0x3ceL;
        if (seriesRecommendationsFlags != 0L) {
            // Folds welteRioList and every earlier source into the series recommendations results.
            if (!welteRioListNotLoading) {
                seriesRecommendationsNotLoading = false;
            }
            if (welteRioListLoading) {
                seriesRecommendationsLoading = true;
            }
            if (seriesRecommendationsFlags != 0L) {
                // 0x800000 keeps the AND chain open into quizAnswers. Below, 0x2000000 ends the OR
                // chain as shown and 0x1000000 keeps it open.
                if (seriesRecommendationsNotLoading) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3ceL) != 0L) {
                if (seriesRecommendationsLoading) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            seriesRecommendationsLoading = false;
            seriesRecommendationsNotLoading = false;
        }
        boolean quizLoading;
        boolean quizNotLoading;
        // 0x1800000 is the two open bits, so quizAnswers is read only when it can still change a
        // result.
        if ((0x1800000L & dirtyFlags) != 0L) {
            LiveData quizAnswersResult;
            if (localSessionResultsViewModel != null) {
                quizAnswersResult = localSessionResultsViewModel.quizAnswersResult();
            } else {
                quizAnswersResult = null;
            }
            updateLiveDataRegistration(1, quizAnswersResult);
            Resource quizResourceData;
            if (quizAnswersResult != null) {
                quizResourceData = (Resource) quizAnswersResult.getValue();
            } else {
                quizResourceData = null;
            }
            Status quizStatus;
            if (quizResourceData != null) {
                quizStatus = quizResourceData.status;
            } else {
                quizStatus = null;
            }
            // Example: with all earlier sources idle and quizAnswers loading, quizLoading is true
            // and quizNotLoading false, so the button is disabled and the progress shown.
            quizLoading = (dirtyFlags & 0x1000000L) != 0L && quizStatus == Status.LOADING;
            quizNotLoading = (dirtyFlags & 0x800000L) != 0L && quizStatus != Status.LOADING;
        } else {
            quizNotLoading = false;
            quizLoading = false;
        }
        long resultFlags = dirtyFlags & 0x3ceL;
        boolean progressVisible;
        if (resultFlags != 0L) {
            // seriesRecommendationsNotLoading is true only when the first four sources were idle,
            // which leaves quizAnswers to decide the button; otherwise it keeps its false default.
            if (seriesRecommendationsNotLoading) {
                buttonEnabled = quizNotLoading;
            }
            // The progress shows as soon as any source in the chain was loading.
            progressVisible = seriesRecommendationsLoading ? true : quizLoading;
        } else {
            progressVisible = false;
        }
        // Include values are pushed only when a result bit was dirty, so a page-only pass leaves
        // them alone.
        if (resultFlags != 0L) {
            headerLayout.setIsEnabled(buttonEnabled);
            footerLayout.setIsLoading(progressVisible);
        }
        // The title is written only on a page, view model or full-invalidate change, never on a
        // result change alone.
        if ((dirtyFlags & 0x320L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyView, pageTitle);
        }
        // Runs the includes' pending bindings after their inputs are set, so the new values apply
        // in this pass.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A dirty include also counts as pending for this binding.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x200 replaces every bit, including leftover branch bits. Both includes are
            // invalidated before a single rebind is scheduled.
            this.mDirtyFlags = 512L;
        }
        this.headerLayout.invalidateAll();
        this.footerLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots and the include links. Id 7 is
        // welteRioList, which maps to bit 0x80.
        switch (localFieldId) {
            // Unknown local ids are ignored and cause no rebind.
            default:
                return false;
            // Ids 0 and 4 are the two includes linked in the constructor; the others are the
            // LiveData slots registered in executeBindings.
            case 0:
                return onChangeNextButton(fieldId);
            case 1:
                return onChangeQuizAnswers(fieldId);
            case 2:
                return onChangeSeriesRecommendations(fieldId);
            case 3:
                return onChangeSessionResult(fieldId);
            case 4:
                return onChangeSmallProgress(fieldId);
            case 5:
                return onChangePage(fieldId);
            case 6:
                return onChangeUserResult(fieldId);
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes' LiveData bindings observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        
        headerLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false to signal that it was not handled.
        if (82 == variableId) {
            setViewModel((SessionResultsViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SessionResultsViewModel viewModel) {
        // The field is written outside the lock. Bit 0x100 lies in both 0x3ce and 0x320, so a new
        // view model refreshes the title and re-reads the reachable sources.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

}
