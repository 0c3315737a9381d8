/*
 * Binds the session auto-play screen from six variables and the LiveData sources of a view model.
 * Setters, setVariable and onFieldChange each OR a bit into mDirtyFlags and lead to a rebind.
 * executeBindings then snapshots and clears those bits, builds a position title, a series
 * subtitle, a banner cell and a next-up session, and folds the LOADING status of eight sources
 * into one flag. The results go to the footer layout, the info banner and three included child
 * bindings, which are executed last. The children also share this binding's lifecycle owner,
 * invalidation and pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import view.utils.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.cells2.ComparisonAutoPlayCell;
import app.cells2.ShareSessionToggleCell;
import app.resource.Resource;
import app.resource.Status;
import ui.session.cells.FlagState;
import base.BindableView;
import ui.session.cells.SessionInfoBannerCell;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionCompleteFooterLayout;
import com.cyletix.lasting.v2.scenes.session.components.SessionInfoBannerLayout;
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.cyletix.lasting.R;

public final class SessionAutoPlayActivityBinding extends SessionDetailBinding {
    /**
     * Records which mapped views contain the included layouts; it is filled in the static block
     * before any instance exists.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 8 through 11, so that mapBindings stores those id-only views
     * at fixed indices.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Local field n sets bit 2^n (1 through 2048), the six variables use 4096 through 131072, and
     * 262144 means invalidate all. Bits above that are only ever set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags;

    public SessionAutoPlayActivityBinding(View root) {
        // 12 is the number of views the layout maps, and it matches the size given to
        // IncludedLayouts below.
        this(root, ViewDataBinding.mapBindings(null, root, 12, sIncludes, sViewsWithIds));
    }

    private SessionAutoPlayActivityBinding(View root, Object[] bindings) {
        // Slots are handed to the superclass by index: 8 app bar, 1 coordinator, 4 footer, 11
        // header layout, 6, 7 and 5 the three included bindings, and 3 the info banner. Slots 0
        // and 2 are only tagged here.
        super(null, root, (AppBarLayout) bindings[8], (CoordinatorLayout) bindings[1], (SessionCompleteFooterLayout) bindings[4], (HeaderLayout) bindings[11], (SessionDetailBinding2) bindings[6], (VisibilityBindingBase) bindings[7], (SessionSettingsBinding) bindings[5], (SessionInfoBannerLayout) bindings[3]);
        this.mDirtyFlags = -1;
        // The tags mapBindings used to find these views are cleared now that the views are mapped.
        this.coordinatorLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[2]).setTag((Object) null);
        // Each included binding present is registered as contained so that it is tied to this
        // binding's rebind cycle.
        ViewDataBinding viewBinding = this.headerBinding;
        if (viewBinding != null) {
            setContainedBinding(viewBinding);
        }
        ViewDataBinding viewBinding2 = this.scrollBinding;
        if (viewBinding2 != null) {
            setContainedBinding(viewBinding2);
        }
        ViewDataBinding viewBinding3 = this.actionBinding;
        if (viewBinding3 != null) {
            setContainedBinding(viewBinding3);
        }
        this.infoBanner.setTag((Object) null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if its own flags are nonzero, otherwise if any child does; the ||
        // chain stops at the first child that answers true.
        boolean pendingBindings = this.actionBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.scrollBinding.hasPendingBindings();
        return pendingBindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because the 262144 bit is in every mask that
            // executeBindings tests, so every branch runs; the children are invalidated too.
            this.mDirtyFlags = 262144;
        }
        this.actionBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.scrollBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the children's own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.scrollBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings,
        // for example 2 for the series result and 8 for the banner cell. Each case sets that
        // slot's bit, and a true return asks the framework to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSessionComparisonQuizAnswersResult(fieldId);
            case 1:
                return onChangeAutoPlayHeader(fieldId);
            case 2:
                return onChangeSessionCellState(fieldId);
            case 3:
                return onChangeFooterState(fieldId);
            case 4:
                return onChangeUnreadComparisonsResult(fieldId);
            case 5:
                return onChangeSessionNotesResult(fieldId);
            case 6:
                return onChangeUserSessionStartResult(fieldId);
            case 7:
                return onChangeWelteRioListResult(fieldId);
            case 8:
                return onChangeSessionInfoBannerCell(fieldId);
            case 9:
                return onChangeNextUpSeriesResult(fieldId);
            case 10:
                return onChangeNextUpSessionResult(fieldId);
            case 11: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the change of the whole observed value, sets the slot's bit (here 1). Any
     * other field id returns false and causes no rebind. The handlers below follow this pattern,
     * each with its own bit.
     */
    public final boolean onChangeSessionComparisonQuizAnswersResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeAutoPlayHeader(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeSessionCellState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeFooterState(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeUnreadComparisonsResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeSessionNotesResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeUserSessionStartResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeWelteRioListResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeSessionInfoBannerCell(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeNextUpSeriesResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeNextUpSessionResult(int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Maps variable ids to setters: 17 header state, 58 banner state, 60 auto-play, 7 footer
        // state, 57 session and 82 view model. Any other id returns false.
        if (17 == variableId) {
            setHeaderState((FlagState) object);
        } else if (58 == variableId) {
            setBannerState((ShareSessionToggleCell) object);
        } else if (60 == variableId) {
            setAutoPlay((Boolean) object);
        } else if (7 == variableId) {
            setFooterState((ComparisonAutoPlayCell) object);
        } else if (57 == variableId) {
            setSession((Session) object);
        } else {
            if (82 != variableId) {
                return false;
            }
            setAutoPlayViewModel((SessionAutoPlayViewModel) object);
        }
        return true;
    }

    @Override
    public final void setFooterState(ComparisonAutoPlayCell footerState) {
        this.footerState = footerState;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setHeaderState(FlagState headerState) {
        this.headerState = headerState;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setSession(Session session) {
        this.session = session;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void setBannerState(ShareSessionToggleCell bannerState) {
        this.bannerState = bannerState;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void setAutoPlayViewModel(SessionAutoPlayViewModel autoPlayViewModel) {
        this.autoPlayViewModel = autoPlayViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one set of values.
        FlagState flagState = this.headerState;
        ShareSessionToggleCell shareSessionToggleCell = this.bannerState;
        boolean isChecked = this.autoPlay;
        ComparisonAutoPlayCell comparisonAutoPlayCell = this.footerState;
        Session currentSession = this.session;
        SessionAutoPlayViewModel sessionAutoPlayViewModel = this.autoPlayViewModel;
        Resource startResource = null;
        String positionTitle;
        // Runs on invalidate or a new session. A string resource is formatted with the session
        // position, and a null session passes a null position.
        if ((dirtyFlags & 0x50000L) != 0L) {
            Integer position = currentSession != null ? currentSession.getPosition() : null;
            positionTitle = String.format(this.root.getResources().getString(2132017809), position);
        } else {
            positionTitle = null;
        }
        boolean seriesLoading;
        String title;
        boolean bannerVisible;
        Session nextUpSession;
        LiveData nextUpSessionData;
        Resource nextUpSessionResource;
        SessionInfoBannerCell bannerCell;
        // Mask 0x607f5 covers invalidate, the view model and the LiveData bits for quiz, series,
        // unread, notes, start, series list, banner, next-up series and next-up session. The inner
        // 0x606f5 drops the banner bit, so a banner-only change skips the series and loading work.
        if ((dirtyFlags & 0x607f5L) != 0L) {
            if ((dirtyFlags & 0x606f5L) != 0L) {
                LiveData seriesData;
                if (sessionAutoPlayViewModel != null) {
                    seriesData = sessionAutoPlayViewModel.seriesResult();
                } else {
                    seriesData = null;
                }
                // Registering slot 2 keeps this binding observing the current view model's series
                // LiveData; a later change there returns through onFieldChange as bit 4.
                updateLiveDataRegistration(2, seriesData);
                Resource seriesResource;
                if (seriesData != null) {
                    seriesResource = (Resource) seriesData.getValue();
                } else {
                    seriesResource = null;
                }
                // A null resource gives a null status, which counts as not loading.
                seriesLoading = (seriesResource != null ? seriesResource.status : null) == Status.LOADING;
                // Bits set here exist only in the local copy and record which branch was taken.
                // Bit 0x20000000 means the series is idle, so the quiz source must be read next;
                // 0x40000000 means that read is skipped.
                if (seriesLoading) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                // The subtitle is the series title, or null when the resource or its data is null.
                if ((dirtyFlags & 0x60004L) != 0L) {
                    Series series;
                    if (seriesResource != null) {
                        series = (Series) seriesResource.data;
                    } else {
                        series = null;
                    }
                    if (series != null) {
                        title = series.getTitle();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                }
            } else {
                title = null;
                seriesLoading = false;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                LiveData bannerData;
                if (sessionAutoPlayViewModel != null) {
                    bannerData = sessionAutoPlayViewModel.getSessionInfoBannerCell();
                } else {
                    bannerData = null;
                }
                updateLiveDataRegistration(8, bannerData);
                if (bannerData != null) {
                    bannerCell = (SessionInfoBannerCell) bannerData.getValue();
                } else {
                    bannerCell = null;
                }
                // The banner counts as visible only while the cell is non-null. A view model whose
                // banner LiveData holds null gives bannerVisible false and no bind.
                bannerVisible = bannerCell != null;
            } else {
                bannerCell = null;
                bannerVisible = false;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                if (sessionAutoPlayViewModel != null) {
                    nextUpSessionData = sessionAutoPlayViewModel.nextUpSessionResult();
                } else {
                    nextUpSessionData = null;
                }
                updateLiveDataRegistration(10, nextUpSessionData);
                if (nextUpSessionData != null) {
                    nextUpSessionResource = (Resource) nextUpSessionData.getValue();
                } else {
                    nextUpSessionResource = null;
                }
                // The next-up session is the resource's data; it later goes to
                // headerBinding.setSession.
                nextUpSession = nextUpSessionResource != null ? (Session) nextUpSessionResource.data : null;
            } else {
                nextUpSessionData = null;
                nextUpSessionResource = null;
                nextUpSession = null;
            }
        } else {
            title = null;
            nextUpSessionData = null;
            nextUpSessionResource = null;
            bannerCell = null;
            nextUpSession = null;
            seriesLoading = false;
            bannerVisible = false;
        }
        // The loading checks are chained: a source is only observed while all earlier ones are idle.
        boolean quizLoading;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            LiveData quizData;
            if (sessionAutoPlayViewModel != null) {
                quizData = sessionAutoPlayViewModel.sessionComparisonQuizAnswersResult();
            } else {
                quizData = null;
            }
            updateLiveDataRegistration(0, quizData);
            Resource quizResource;
            if (quizData != null) {
                quizResource = (Resource) quizData.getValue();
            } else {
                quizResource = null;
            }
            quizLoading = (quizResource != null ? quizResource.status : null) == Status.LOADING;
        } else {
            quizLoading = false;
        }
        if ((dirtyFlags & 0x606f5L) != 0L) {
            // Each stage ORs in the result of the one before it. If the series was loading,
            // quizLoading is forced true without reading the quiz value, and setting 0x400000
            // rather than 0x200000 then skips the unread source.
            if (seriesLoading) {
                quizLoading = true;
            }
            if (quizLoading) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            quizLoading = false;
        }
        boolean unreadLoading;
        if ((dirtyFlags & 0x200000L) != 0L) {
            LiveData unreadData;
            if (sessionAutoPlayViewModel != null) {
                unreadData = sessionAutoPlayViewModel.unreadComparisonsResult();
            } else {
                unreadData = null;
            }
            updateLiveDataRegistration(4, unreadData);
            Resource unreadResource;
            if (unreadData != null) {
                unreadResource = (Resource) unreadData.getValue();
            } else {
                unreadResource = null;
            }
            unreadLoading = (unreadResource != null ? unreadResource.status : null) == Status.LOADING;
        } else {
            unreadLoading = false;
        }
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (quizLoading) {
                unreadLoading = true;
            }
            if (unreadLoading) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            unreadLoading = false;
        }
        boolean notesLoading;
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData notesData;
            if (sessionAutoPlayViewModel != null) {
                notesData = sessionAutoPlayViewModel.sessionNotesResult();
            } else {
                notesData = null;
            }
            updateLiveDataRegistration(5, notesData);
            Resource notesResource;
            if (notesData != null) {
                notesResource = (Resource) notesData.getValue();
            } else {
                notesResource = null;
            }
            notesLoading = (notesResource != null ? notesResource.status : null) == Status.LOADING;
        } else {
            notesLoading = false;
        }
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (unreadLoading) {
                notesLoading = true;
            }
            if (notesLoading) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
        } else {
            notesLoading = false;
        }
        boolean nextUpLoading;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (sessionAutoPlayViewModel != null) {
                // This stage re-fetches and re-registers slot 10 when a view model exists;
                // otherwise it reuses the values from the earlier next-up read, which are then
                // null.
                nextUpSessionData = sessionAutoPlayViewModel.nextUpSessionResult();
            }
            updateLiveDataRegistration(10, nextUpSessionData);
            if (nextUpSessionData != null) {
                nextUpSessionResource = (Resource) nextUpSessionData.getValue();
            }
            nextUpLoading = (nextUpSessionResource != null ? nextUpSessionResource.status : null) == Status.LOADING;
        } else {
            nextUpLoading = false;
        }
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (notesLoading) {
                nextUpLoading = true;
            }
            if (nextUpLoading) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        } else {
            nextUpLoading = false;
        }
        boolean seriesListLoading;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            LiveData seriesListData;
            if (sessionAutoPlayViewModel != null) {
                seriesListData = sessionAutoPlayViewModel.welteRioListResult();
            } else {
                seriesListData = null;
            }
            updateLiveDataRegistration(7, seriesListData);
            Resource seriesListResource;
            if (seriesListData != null) {
                seriesListResource = (Resource) seriesListData.getValue();
            } else {
                seriesListResource = null;
            }
            seriesListLoading = (seriesListResource != null ? seriesListResource.status : null) == Status.LOADING;
        } else {
            seriesListLoading = false;
        }
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (nextUpLoading) {
                seriesListLoading = true;
            }
            if (seriesListLoading) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        } else {
            seriesListLoading = false;
        }
        boolean nextUpSeriesLoading;
        if ((dirtyFlags & 0x80000000L) != 0L) {
            LiveData nextUpSeriesData;
            if (sessionAutoPlayViewModel != null) {
                nextUpSeriesData = sessionAutoPlayViewModel.nextUpSeriesResult();
            } else {
                nextUpSeriesData = null;
            }
            updateLiveDataRegistration(9, nextUpSeriesData);
            Resource nextUpSeriesResource;
            if (nextUpSeriesData != null) {
                nextUpSeriesResource = (Resource) nextUpSeriesData.getValue();
            } else {
                nextUpSeriesResource = null;
            }
            nextUpSeriesLoading = (nextUpSeriesResource != null ? nextUpSeriesResource.status : null) == Status.LOADING;
        } else {
            nextUpSeriesLoading = false;
        }
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (seriesListLoading) {
                nextUpSeriesLoading = true;
            }
            if (nextUpSeriesLoading) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
        } else {
            nextUpSeriesLoading = false;
        }
        LiveData startData;
        Status startStatus;
        boolean startLoading;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (sessionAutoPlayViewModel != null) {
                startData = sessionAutoPlayViewModel.userSessionStartResult();
            } else {
                startData = null;
            }
            updateLiveDataRegistration(6, startData);
            if (startData != null) {
                startResource = (Resource) startData.getValue();
            } else {
                startResource = null;
            }
            if (startResource != null) {
                startStatus = startResource.status;
            } else {
                startStatus = null;
            }
            startLoading = startStatus == Status.LOADING;
        } else {
            startStatus = null;
            startData = null;
            startLoading = false;
        }
        boolean anyLoading;
        // anyLoading is true if any of the first seven sources in the chain is loading; otherwise
        // it equals the start result's loading state.
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (nextUpSeriesLoading) {
                anyLoading = true;
            } else {
                anyLoading = startLoading;
            }
            if (anyLoading) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        } else {
            anyLoading = false;
        }
        // Bit 0x800000 is set only when nothing was loading. The start result is then read again
        // from slot 6, falling back to the earlier read's values when there is no view model.
        if ((dirtyFlags & 0x800000L) != 0L) {
            LiveData startDataAgain = sessionAutoPlayViewModel != null ? sessionAutoPlayViewModel.userSessionStartResult() : startData;
            updateLiveDataRegistration(6, startDataAgain);
            Resource startResourceAgain = startDataAgain != null ? (Resource) startDataAgain.getValue() : startResource;
            startLoading = (startResourceAgain != null ? startResourceAgain.status : startStatus) == Status.LOADING;
        }
        boolean footerEnabled;
        // The final rule: startLoading is true if any of the eight sources is loading, and
        // footerEnabled is its negation. Outside 0x606f5 both stay false and the block below is
        // skipped.
        if ((dirtyFlags & 0x606f5L) != 0L) {
            if (anyLoading) {
                startLoading = true;
            }
            footerEnabled = !startLoading;
        } else {
            footerEnabled = false;
            startLoading = false;
        }
        if ((dirtyFlags & 0x41000L) != 0L) {
            BindableView footer = this.footerLayout;
            int footerStable = SessionCompleteFooterLayout.stable;
            Intrinsics.checkNotNull(footer, "layout");
            // The header state is bound into the footer layout only when it is non-null; a null
            // state skips bind.
            if (flagState != null) {
                footer.bind(flagState);
            }
        }
        // For example, with a view model set and only the notes result LOADING, startLoading
        // becomes true. The footer's expandable binding is then disabled, and
        // scrollBinding.setFirstVisible and actionBinding.setEnabled both receive true.
        if ((dirtyFlags & 0x606f5L) != 0L) {
            BindableView footer = this.footerLayout;
            int footerStable = SessionCompleteFooterLayout.stable;
            Intrinsics.checkNotNull(footer, "layout");
            ((ExpandableTextBinding) footer.getMBinding()).setEnabled(footerEnabled);
            this.scrollBinding.setFirstVisible(startLoading);
            this.actionBinding.setEnabled(startLoading);
        }
        // The next-up session goes to headerBinding on invalidate, on a new view model or on a
        // change in slot 10.
        if ((dirtyFlags & 0x60400L) != 0L) {
            this.headerBinding.setSession(nextUpSession);
        }
        // The remaining plain variables are pushed into actionBinding only when their own bit or
        // the invalidate bit is set.
        if ((dirtyFlags & 0x48000L) != 0L) {
            this.actionBinding.setSessionMode(comparisonAutoPlayCell);
        }
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.actionBinding.setTitle(positionTitle);
        }
        if ((dirtyFlags & 0x44000L) != 0L) {
            this.actionBinding.setAutoPlay(isChecked);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            this.actionBinding.setSubtitle(title);
        }
        if ((dirtyFlags & 0x42000L) != 0L) {
            this.actionBinding.setSettingsState(shareSessionToggleCell);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            // Visibility is set before the bind, so a null cell hides the banner without being
            // bound.
            BindingAdapters.setVisible(this.infoBanner, bannerVisible);
            BindableView banner = this.infoBanner;
            int bannerStable = SessionInfoBannerLayout.stable;
            Intrinsics.checkNotNull(banner, "layout");
            if (bannerCell != null) {
                banner.bind(bannerCell);
            }
        }
        // The children run their pending bindings only after this pass has set their values, so
        // they show the values from this pass.
        executeBindingsOn(this.actionBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.scrollBinding);
    }

    static {
        // Sized to the 12 mapped slots. Each setIncludes names the containing slot (0, 1 or 2) and
        // the slot the included binding takes (7, 6 or 5).
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        sIncludes = includedLayouts;
        String[] strArr = {"layout_small_progress"};
        includedLayouts.setIncludes(0, strArr, new int[]{7}, new int[]{R.layout.layout_small_progress});
        String[] strArr2 = {"layout_next_session_preview"};
        includedLayouts.setIncludes(1, strArr2, new int[]{6}, new int[]{R.layout.layout_next_session_preview});
        String[] strArr3 = {"layout_session_auto_play_header"};
        includedLayouts.setIncludes(2, strArr3, new int[]{5}, new int[]{R.layout.layout_session_auto_play_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361945, 8);
        sparseIntArray.put(2131362841, 9);
        sparseIntArray.put(2131362840, 10);
        sparseIntArray.put(2131362230, 11);
    }
}
