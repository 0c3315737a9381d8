/*
 * Binds a SeriesDetailViewModel into the series detail screen and its three included child
 * bindings. Each observed LiveData (user, series, WelteRio, user session, session) and the view
 * model itself own a bit in mDirtyFlags, set by the change handlers or by setViewModel.
 * executeBindings takes and clears those bits, reads only the LiveData its bits call for, and
 * writes the series text, bullet rows, toolbar state and progress. The loading state is a chain of
 * stages, each adding one status, that ends in a show-progress flag and a show-image flag.
 * invalidateAll and setLifecycleOwner also reach the child bindings.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;

import androidx.databinding.ViewDataBinding;
import app.views.BulletView;
import kotlinx.datetime.LocalDateTime;
import app.resource.Resource;
import app.resource.Status;
import view.utils.BindingAdapters;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.WelteRio;

import java.util.HashMap;
import java.util.List;
import com.cyletix.lasting.R;

public final class SeriesDetailBinding2 extends SeriesDetailBinding {

    /**
     * Describes the 11 bound slots. The static block registers three included layouts, which land
     * in slots 5, 6 and 7, and views found only by id fill slots 8 to 10.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 tab banner, 0x2 WelteRio, 0x4 series, 0x8 small progress, 0x10 user, 0x20 series
     * buttons, 0x40 session, 0x80 user session, 0x100 view model, 0x200 full rebind. Higher bits
     * are never stored here; they exist only in the local copy inside executeBindings, as derived
     * results.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView1;

    public SeriesDetailBinding2(View view) {
        // mapBindings walks the inflated tree and fills an 11-slot array using the binding tags,
        // the include table and sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds));
    }

    private SeriesDetailBinding2(View view, Object[] bindings) {
        // Slots 2 to 8 go to the superclass fields; slots 0 and 1 are dealt with below.
        super((Object) null, view, (AppBarTextBinding2) bindings[5], (SettingsRowBinding) bindings[6], (LinearLayout) bindings[4], (CoordinatorLayout) bindings[2], (EmojiAppCompatTextView) bindings[3], (HeaderLayout) bindings[8], (VisibilityBindingBase) bindings[7]);
        // Every bit is set first; invalidateAll at the end narrows this to 0x200 alone.
        this.mDirtyFlags = -1;
        ViewDataBinding tabBanner = this.content;
        if (tabBanner != null) {
            // Each included child binding is registered as contained, so its rebind requests are
            // routed through this binding.
            setContainedBinding(tabBanner);
        }
        ViewDataBinding seriesButtons = this.toolbar;
        if (seriesButtons != null) {
            setContainedBinding(seriesButtons);
        }
        // Clears the layout binding tags that mapBindings used to locate these views.
        this.llSeriesDetailsContainer.setTag((Object) null);
        this.coordinator.setTag((Object) null);
        this.tvSeriesDescription.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        ViewDataBinding smallProgress = this.progress;
        if (smallProgress != null) {
            setContainedBinding(smallProgress);
        }
        setRootTag(view);
        // Schedules the first full bind, with only bit 0x200 set.
        invalidateAll();
    }

    static {
        String[] strArr = {"layout_small_progress"};
        // The first argument is the slot of the parent view holding the include, and the int array
        // is the slot the child binding lands in. Small progress sits under slot 0 into 7, series
        // buttons under 1 into 6, and the tab banner under 2 into 5.
        sIncludes.setIncludes(0, strArr, new int[]{7}, new int[]{R.layout.layout_small_progress});
        String[] strArr2 = {"series_button_layout"};
        sIncludes.setIncludes(1, strArr2, new int[]{6}, new int[]{R.layout.series_button_layout});
        String[] strArr3 = {"tab_banner_layout"};
        sIncludes.setIncludes(2, strArr3, new int[]{5}, new int[]{R.layout.tab_banner_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions still get slots 8, 9 and 10 in the array.
        sViewsWithIds.put(2131362230, 8);
        sViewsWithIds.put(2131362651, 9);
        sViewsWithIds.put(2131361806, 10);
    }

    /**
     * Handles local field 1, the WelteRio LiveData. Field id 0 means its value changed and marks
     * 0x2; any other id is ignored and reported as no change.
     */
    public final boolean onChangeWelteRioResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SeriesDetailViewModel viewModel = this.mViewModel;
        // Stays false; allLoaded takes this value whenever the user session stage is not yet
        // loaded.
        boolean showImageFallback = false;
        androidx.lifecycle.LiveData welteRioLiveData;
        Resource welteRioResource;
        HashMap<Long, LocalDateTime> completedSessionWithTimestamps;
        boolean hasWelteRio;
        int hasCompletedSessions;
        androidx.lifecycle.LiveData seriesLiveData;
        Resource seriesResource;
        String title;
        List<String> cvpBullets;
        boolean hasSeries;
        int userLoading;
        int userNotLoading;
        String learningScreenUrl;
        String description;
        boolean showToolbar;
        // 0x3d6 covers every bit that can change the loaded data: WelteRio, series, user, session,
        // user session, view model and full rebind. The child-binding bits 0x1, 0x8 and 0x20 on
        // their own skip all of this reading.
        if ((dirtyFlags & 0x3d6L) != 0L) {
            // WelteRio is read only when it, the view model or a full rebind changed.
            long welteRioChanged = dirtyFlags & 0x302L;
            if (welteRioChanged != 0L) {
                if (viewModel != null) {
                    welteRioLiveData = viewModel.welteRioResult();
                } else {
                    welteRioLiveData = null;
                }
                // Registers slot 1 against the current LiveData so later updates reach
                // onFieldChange. With no view model, null is registered.
                updateRegistration(1, welteRioLiveData);
                if (welteRioLiveData != null) {
                    welteRioResource = (Resource) welteRioLiveData.getValue();
                } else {
                    welteRioResource = null;
                }
                WelteRio welteRio;
                if (welteRioResource != null) {
                    welteRio = (WelteRio) welteRioResource.data;
                } else {
                    welteRio = null;
                }
                if (welteRio != null) {
                    completedSessionWithTimestamps = welteRio.getCompletedSessionWithTimestamps();
                } else {
                    completedSessionWithTimestamps = null;
                }
                // hasWelteRio later decides whether the toolbar is expanded.
                hasWelteRio = welteRio != null;
                if (completedSessionWithTimestamps != null) {
                    hasCompletedSessions = 1;
                } else {
                    hasCompletedSessions = 0;
                }
                if (welteRioChanged != 0L) {
                    // Records whether the completed-session map exists, as bit 0x2000000 or
                    // 0x1000000; that bit is checked again when showLabel is built.
                    if (hasCompletedSessions != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                hasWelteRio = false;
                hasCompletedSessions = 0;
                welteRioLiveData = null;
                welteRioResource = null;
                completedSessionWithTimestamps = null;
            }
            // The series fields feed the tab banner title and subtitle, the bullet rows and the
            // description. A null resource or null data leaves all of them null and hides the
            // series section.
            if ((dirtyFlags & 0x304L) != 0L) {
                if (viewModel != null) {
                    seriesLiveData = viewModel.seriesResult();
                } else {
                    seriesLiveData = null;
                }
                updateRegistration(2, seriesLiveData);
                if (seriesLiveData != null) {
                    seriesResource = (Resource) seriesLiveData.getValue();
                } else {
                    seriesResource = null;
                }
                Series series;
                if (seriesResource != null) {
                    series = (Series) seriesResource.data;
                } else {
                    series = null;
                }
                if (series != null) {
                    title = series.getTitle();
                    learningScreenUrl = series.getLearningScreenUrl();
                    description = series.getDescription();
                    cvpBullets = series.getCvpBullets();
                } else {
                    title = null;
                    learningScreenUrl = null;
                    description = null;
                    cvpBullets = null;
                }
                hasSeries = series != null;
            } else {
                hasSeries = false;
                title = null;
                seriesLiveData = null;
                seriesResource = null;
                learningScreenUrl = null;
                description = null;
                cvpBullets = null;
            }
            // The toolbar is shown unless the view model reports the recommendations flow; with no
            // view model it is shown.
            showToolbar = (dirtyFlags & 0x300L) != 0L ? !(viewModel != null ? viewModel.isPartOfRecommendationsFlow() : false) : false;
            androidx.lifecycle.LiveData userLiveData;
            // The user status is read on every pass through this block because it opens the
            // loading chain.
            if (viewModel != null) {
                userLiveData = viewModel.userResult();
            } else {
                userLiveData = null;
            }
            updateRegistration(4, userLiveData);
            Resource userResource;
            if (userLiveData != null) {
                userResource = (Resource) userLiveData.getValue();
            } else {
                userResource = null;
            }
            Status userStatus;
            if (userResource != null) {
                userStatus = userResource.status;
            } else {
                userStatus = null;
            }
            // A null status counts as not loading, so a LiveData with no value yet does not count
            // toward showing progress.
            Status loading = Status.LOADING;
            if (userStatus == loading) {
                userLoading = 1;
            } else {
                userLoading = 0;
            }
            if (userStatus != loading) {
                userNotLoading = 1;
            } else {
                userNotLoading = 0;
            }
            if ((dirtyFlags & 0x3d6L) != 0L) {
                // A loading user sets 0x800000 and 0x4000000. A user that is not loading sets both
                // 0x400000 and 0x8000000.
                if (userLoading != 0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3d6L) != 0L) {
                dirtyFlags |= userNotLoading != 0 ? 134217728L : 67108864L;
            }
        } else {
            hasSeries = false;
            hasWelteRio = false;
            hasCompletedSessions = 0;
            userLoading = 0;
            userNotLoading = 0;
            showToolbar = false;
            title = null;
            seriesLiveData = null;
            welteRioLiveData = null;
            welteRioResource = null;
            learningScreenUrl = null;
            description = null;
            seriesResource = null;
            completedSessionWithTimestamps = null;
            cvpBullets = null;
        }
        // True only when the completed-session map exists and is not empty. For example, a map
        // with one entry gives true and an empty map gives false.
        boolean hasCompletedSessionEntries = (dirtyFlags & 0x2000000L) != 0L
                ? !(completedSessionWithTimestamps != null ? completedSessionWithTimestamps.isEmpty() : false) : false;
        // The loading states are chained: user, series, user series, user session, session.
        int userAndSeriesLoaded;
        int userOrSeriesLoading;
        // Either of these bits means the user is not loading, and only then is the series status
        // read; a loading user already decides this stage.
        if ((dirtyFlags & 0x8400000L) != 0L) {
            if (viewModel != null) {
                seriesLiveData = viewModel.seriesResult();
            }
            updateRegistration(2, seriesLiveData);
            if (seriesLiveData != null) {
                seriesResource = (Resource) seriesLiveData.getValue();
            }
            Status seriesStatus;
            if (seriesResource != null) {
                seriesStatus = seriesResource.status;
            } else {
                seriesStatus = null;
            }
            // userAndSeriesLoaded needs both to be not loading. userOrSeriesLoading is set here
            // for a loading series and below for a loading user.
            if ((dirtyFlags & 0x8000000L) != 0L && seriesStatus != Status.LOADING) {
                userAndSeriesLoaded = 1;
            } else {
                userAndSeriesLoaded = 0;
            }
            if ((dirtyFlags & 0x400000L) != 0L && seriesStatus == Status.LOADING) {
                userOrSeriesLoading = 1;
            } else {
                userOrSeriesLoading = 0;
            }
        } else {
            userOrSeriesLoading = 0;
            userAndSeriesLoaded = 0;
        }
        long loadingChanged = dirtyFlags & 0x3d6L;
        // The overrides fold in the user status. For example, user LOADING with series SUCCESS
        // gives userOrSeriesLoading 1 and userAndSeriesLoaded 0.
        if (loadingChanged != 0L) {
            if (userLoading != 0) {
                userOrSeriesLoading = 1;
            }
            if (userNotLoading == 0) {
                userAndSeriesLoaded = 0;
            }
            if (loadingChanged != 0L) {
                // The pair is passed on as bits 0x80000/0x40000 (loading or not) and
                // 0x20000/0x10000 (loaded or not) for the next stage to test.
                if (userOrSeriesLoading != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3d6L) != 0L) {
                if (userAndSeriesLoaded != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            userOrSeriesLoading = 0;
            userAndSeriesLoaded = 0;
        }
        // The toolbar label is shown only when at least one completed session exists, for example
        // a WelteRio whose map holds one entry.
        boolean showLabel = (dirtyFlags & 0x302L) != 0L ? hasCompletedSessions == 0 ? false : hasCompletedSessionEntries : false;
        int welteRioStageLoaded;
        int welteRioStageLoading;
        // The WelteRio stage repeats the same pattern. Its status is read only when the earlier
        // stage is not loading or is fully loaded, and the stage then adds WelteRio's own status.
        if ((dirtyFlags & 0x60000L) != 0L) {
            if (viewModel != null) {
                welteRioLiveData = viewModel.welteRioResult();
            }
            updateRegistration(1, welteRioLiveData);
            if (welteRioLiveData != null) {
                welteRioResource = (Resource) welteRioLiveData.getValue();
            }
            Status welteRioStatus;
            if (welteRioResource != null) {
                welteRioStatus = welteRioResource.status;
            } else {
                welteRioStatus = null;
            }
            if ((dirtyFlags & 0x20000L) != 0L && welteRioStatus != Status.LOADING) {
                welteRioStageLoaded = 1;
            } else {
                welteRioStageLoaded = 0;
            }
            if ((dirtyFlags & 0x40000L) != 0L && welteRioStatus == Status.LOADING) {
                welteRioStageLoading = 1;
            } else {
                welteRioStageLoading = 0;
            }
        } else {
            welteRioStageLoading = 0;
            welteRioStageLoaded = 0;
        }
        long welteRioStageChanged = dirtyFlags & 0x3d6L;
        // After the overrides, loaded means none of user, series and WelteRio is LOADING, and
        // loading means at least one is. The results go out as 0x800/0x400 and 0x8000/0x4000.
        if (welteRioStageChanged != 0L) {
            if (userAndSeriesLoaded == 0) {
                welteRioStageLoaded = 0;
            }
            if (userOrSeriesLoading != 0) {
                welteRioStageLoading = 1;
            }
            if (welteRioStageChanged != 0L) {
                if (welteRioStageLoaded != 0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3d6L) != 0L) {
                if (welteRioStageLoading != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            welteRioStageLoading = 0;
            welteRioStageLoaded = 0;
        }
        int userSessionStageLoaded;
        int userSessionStageLoading;
        // The user session stage follows the same rule, keyed on the WelteRio stage bits. While
        // that stage is loading, the user session LiveData is not read here at all.
        if ((0x4800L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData userSessionLiveData;
            if (viewModel != null) {
                userSessionLiveData = viewModel.userSessionResult();
            } else {
                userSessionLiveData = null;
            }
            // Slot 7 is the user session LiveData; its change is handled inline in onFieldChange
            // and marks 0x80.
            updateRegistration(7, userSessionLiveData);
            Resource userSessionResource;
            if (userSessionLiveData != null) {
                userSessionResource = (Resource) userSessionLiveData.getValue();
            } else {
                userSessionResource = null;
            }
            Status userSessionStatus;
            if (userSessionResource != null) {
                userSessionStatus = userSessionResource.status;
            } else {
                userSessionStatus = null;
            }
            if ((dirtyFlags & 0x800L) != 0L && userSessionStatus != Status.LOADING) {
                userSessionStageLoaded = 1;
            } else {
                userSessionStageLoaded = 0;
            }
            if ((dirtyFlags & 0x4000L) != 0L && userSessionStatus == Status.LOADING) {
                userSessionStageLoading = 1;
            } else {
                userSessionStageLoading = 0;
            }
        } else {
            userSessionStageLoading = 0;
            userSessionStageLoaded = 0;
        }
        long userSessionStageChanged = dirtyFlags & 0x3d6L;
        // Loaded and loading now also cover the user session status. They are passed on as
        // 0x2000/0x1000 and 0x200000/0x100000.
        if (userSessionStageChanged != 0L) {
            if (welteRioStageLoaded == 0) {
                userSessionStageLoaded = 0;
            }
            if (welteRioStageLoading != 0) {
                userSessionStageLoading = 1;
            }
            if (userSessionStageChanged != 0L) {
                if (userSessionStageLoaded != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3d6L) != 0L) {
                if (userSessionStageLoading != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            userSessionStageLoading = 0;
            userSessionStageLoaded = 0;
        }
        boolean sessionLoaded;
        boolean sessionLoading;
        // Last stage: the session status is read only when the previous stage is loaded or not
        // loading.
        if ((0x102000L & dirtyFlags) != 0L) {
            androidx.lifecycle.LiveData sessionLiveData;
            if (viewModel != null) {
                sessionLiveData = viewModel.sessionResult();
            } else {
                sessionLiveData = null;
            }
            updateRegistration(6, sessionLiveData);
            Resource sessionResource;
            if (sessionLiveData != null) {
                sessionResource = (Resource) sessionLiveData.getValue();
            } else {
                sessionResource = null;
            }
            Status sessionStatus;
            if (sessionResource != null) {
                sessionStatus = sessionResource.status;
            } else {
                sessionStatus = null;
            }
            sessionLoaded = (dirtyFlags & 0x2000L) != 0L && sessionStatus != Status.LOADING;
            sessionLoading = (dirtyFlags & 0x100000L) != 0L && sessionStatus == Status.LOADING;
        } else {
            sessionLoaded = false;
            sessionLoading = false;
        }
        long loadingStateChanged = 0x3d6L & dirtyFlags;
        boolean showProgress;
        boolean allLoaded;
        if (loadingStateChanged != 0L) {
            // Progress shows when any of the five LiveData is LOADING, and the image shows only
            // when none is. For example, everything SUCCESS except session LOADING gives
            // showProgress true and allLoaded false.
            showProgress = userSessionStageLoading != 0 ? true : sessionLoading;
            allLoaded = userSessionStageLoaded != 0 ? sessionLoaded : showImageFallback;
        } else {
            allLoaded = false;
            showProgress = false;
        }
        // The series-driven views change only when the series, the view model or a full rebind
        // changed.
        if ((dirtyFlags & 0x304L) != 0L) {
            this.content.setSubtitle(learningScreenUrl);
            this.content.setTitle(title);
            LinearLayout bulletContainer = this.container;
            // One row per value-proposition bullet.
            bulletContainer.removeAllViews(); // the series bound again (loaded anew on return) replaces its rows
            // A null or empty list leaves the container empty. Each bullet gets a fresh BulletView
            // built from the container's context.
            if (cvpBullets != null && !cvpBullets.isEmpty()) {
                for (String bullet : cvpBullets) {
                    Context context = bulletContainer.getContext();
                    BulletView bulletView = new BulletView(context, 5);
                    bulletView.bind(bullet);
                    bulletContainer.addView(bulletView);
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesDescription, description);
            // The series section stays hidden until a Series is present.
            BindingAdapters.setVisible(this.mboundView1, hasSeries);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.toolbar.getRoot(), showToolbar);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // The toolbar is expanded whenever a WelteRio object is present, whatever its session
            // map holds.
            this.toolbar.setExpanded(hasWelteRio);
            this.toolbar.setShowLabel(showLabel);
        }
        // The toolbar title comes from a fixed string resource, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.series_detail_title));
        }
        if (loadingStateChanged != 0L) {
            this.toolbar.setShowImage(allLoaded);
            this.progress.setVisible(showProgress);
        }
        // The child bindings are flushed last, so the values just pushed into them reach their
        // views in this same pass.
        executeBindingsOn(this.content);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.content.hasPendingBindings() || this.toolbar.hasPendingBindings() || this.progress.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x200 is inside every mask executeBindings checks, so it
            // alone forces a complete pass.
            this.mDirtyFlags = 512;
        }
        // The child bindings are invalidated as well, so each one redoes its own full bind.
        this.content.invalidateAll();
        this.toolbar.invalidateAll();
        this.progress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each slot maps to one handler, which marks its bit only for field id 0; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                {
                    AppBarTextBinding2 tabBanner = (AppBarTextBinding2) object;
                    return onChangeTabBanner(fieldId);
                }
            case 1:
                {
                    androidx.lifecycle.LiveData welteRioResult = (androidx.lifecycle.LiveData) object;
                    return onChangeWelteRioResult(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.LiveData seriesResult = (androidx.lifecycle.LiveData) object;
                    return onChangeSeriesResult(fieldId);
                }
            case 3:
                {
                    VisibilityBindingBase smallProgress = (VisibilityBindingBase) object;
                    return onChangeSmallProgress(fieldId);
                }
            case 4:
                {
                    androidx.lifecycle.LiveData userResult = (androidx.lifecycle.LiveData) object;
                    return onChangeUserResult(fieldId);
                }
            case 5:
                {
                    SettingsRowBinding seriesButtons = (SettingsRowBinding) object;
                    return onChangeSeriesButtons(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.LiveData sessionResult = (androidx.lifecycle.LiveData) object;
                    return onChangeSessionResult(fieldId);
                }
            case 7:
                {
                    androidx.lifecycle.LiveData userSessionResult = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        // The user session slot is handled inline and marks 0x80.
                        synchronized (this) {
                            this.mDirtyFlags |= 0x80L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the child bindings so their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.content.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 82 is the only variable id handled here; any other id returns false.
        if (82 != variableId) {
            return false;
        }
        setViewModel((SeriesDetailViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(SeriesDetailViewModel seriesDetailViewModel) {
        this.mViewModel = seriesDetailViewModel;
        synchronized (this) {
            // 0x100 is in every mask except the title-only 0x200 test. A new view model therefore
            // rereads every LiveData and redraws every view except the toolbar title.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * Slot 0 child change marks 0x1. No mask in executeBindings includes that bit, so the
     * resulting pass only flushes the child bindings.
     */
    public final boolean onChangeTabBanner(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same as the slot 0 handler, for slot 5, marking 0x20.
     */
    public final boolean onChangeSeriesButtons(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Same as the slot 0 handler, for slot 3, marking 0x8.
     */
    public final boolean onChangeSmallProgress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 2, the series LiveData, marks 0x4, which rereads the series views and the loading
     * chain.
     */
    public final boolean onChangeSeriesResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 6, the session LiveData, marks 0x40, which reruns the loading chain.
     */
    public final boolean onChangeSessionResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 4, the user LiveData, marks 0x10, which reruns the loading chain from its first stage.
     */
    public final boolean onChangeUserResult(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }
}
