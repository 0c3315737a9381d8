/*
 * Runnable tasks for the session completed screen, with kind choosing one of four jobs on the same
 * SessionCompletedFragment. Kind 0 polls: while the current user is unpaired, it asks the view
 * model to refetch the profile and reposts the fragment's pending refresh task five seconds later.
 * Kind 1 sets the header title and its opacity from the scroll position. Kind 2 syncs the
 * pull-to-refresh indicator, and any other kind queues a quiz answers upload for the current
 * session.
 */
package app.comparison;

import com.bumptech.glide.ContextUtils;
import android.content.Context;

import com.cyletix.lasting.session.vm.SessionCompletedViewModel;
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;

import adapter.SessionAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.di.ServiceLocator;

import app.session.BaseSessionActivity;

import app.ui.binding.SessionBinding;

import com.bumptech.glide.Glide;


public final class ViewRefreshTask implements Runnable {
    /**
     * Job selector: 0 is the pairing poll, 1 the header opacity, 2 the refresh indicator, and
     * anything else the upload.
     */
    public final int kind;
    public final SessionCompletedFragment fragment;

    public ViewRefreshTask(SessionCompletedFragment sessionCompletedFragment, int i) {
        this.kind = i;
        this.fragment = sessionCompletedFragment;
    }

    @Override
    public final void run() {
        Series series;
        int noFlag = SessionCompletedFragment.NO_FLAG;
        SessionCompletedFragment sessionCompletedFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sessionCompletedFragment, "this$0");
                User user = ServiceLocator.get().getCurrentUser();
                // Polling stops once the user is paired or there is no current user, because
                // nothing is reposted then. It also stops if pendingRefresh has been cleared to
                // null.
                if (user != null && !user.isPaired()) {
                    ((SessionCompletedViewModel) sessionCompletedFragment.getViewModel()).fetchUserProfile();
                    ViewRefreshTask viewRefreshTask = sessionCompletedFragment.pendingRefresh;
                    if (viewRefreshTask != null) {
                        // 5000L is the delay in milliseconds for Handler.postDelayed, on the
                        // fragment's own handler.
                        sessionCompletedFragment.handler.postDelayed(viewRefreshTask, 5000L);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sessionCompletedFragment, "this$0");
                // Nothing happens once the context is no longer valid, so a post that runs after
                // the fragment is detached touches no views.
                if (ContextUtils.isContextValid(sessionCompletedFragment.getContext())) {
                    int scrollY = ((SessionBinding) sessionCompletedFragment.getBinding()).scrollView.getScrollY();
                    int top = sessionCompletedFragment.getBinding().title.getTop();
                    int bottom = sessionCompletedFragment.getBinding().title.getBottom();
                    // middle is the title's vertical centre, and integer division rounds down: top
                    // 100 and bottom 201 give middle 150.
                    int middle = top + ((bottom - top) / 2);
                    // Header opacity follows the scroll position across the lower half of the header view
                    if (scrollY < middle) {
                        Session session = sessionCompletedFragment.session;
                        if (session != null) {
                            Number seriesId = session.getSeriesId();
                            // The series title is null when the session has no series id or
                            // getSeries returns null, and it is then passed to the format string
                            // as null.
                            Series firstSeries = seriesId != null ? ServiceLocator.get().getSeries(seriesId.longValue()) : null;
                            SessionAdapter sessionAdapter = sessionCompletedFragment.adapter;
                            if (sessionAdapter == null) {
                                // adapter is a late-initialised property; if it is still unset,
                                // this throws with the name mCallback instead of continuing.
                                Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                                throw null;
                            }
                            String header = sessionCompletedFragment.getString(2132017798, firstSeries != null ? firstSeries.getTitle() : null, String.valueOf(session.getPosition()));
                            Intrinsics.checkNotNullExpressionValue(header, "getString(...)");
                            String format = header;
                            ((BaseSessionActivity) sessionAdapter).setHeaderTitleWithOpacity(format, 0.0f);
                            return;
                        }
                        return;
                    } else if (middle <= scrollY && scrollY <= bottom) {
                        Session session2 = sessionCompletedFragment.session;
                        if (session2 != null) {
                            Number seriesId2 = session2.getSeriesId();
                            Series series2 = seriesId2 != null ? ServiceLocator.get().getSeries(seriesId2.longValue()) : null;
                            // Opacity grows linearly from 0 at middle to 1 at bottom. With top 100
                            // and bottom 200, middle is 150, and a scrollY of 175 gives 25 / 50 =
                            // 0.5.
                            float progress = ((float) (scrollY - middle)) / ((bottom - top) / 2);
                            SessionAdapter sessionAdapter2 = sessionCompletedFragment.adapter;
                            if (sessionAdapter2 != null) {
                                String header2 = sessionCompletedFragment.getString(2132017798, series2 != null ? series2.getTitle() : null, String.valueOf(session2.getPosition()));
                                Intrinsics.checkNotNullExpressionValue(header2, "getString(...)");
                                String format2 = header2;
                                ((BaseSessionActivity) sessionAdapter2).setHeaderTitleWithOpacity(format2, progress);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                            throw null;
                        }
                        return;
                    } else {
                        // Past the title's bottom, the header is fully opaque.
                        Session session3 = sessionCompletedFragment.session;
                        if (session3 != null) {
                            Number seriesId3 = session3.getSeriesId();
                            if (seriesId3 != null) {
                                series = ServiceLocator.get().getSeries(seriesId3.longValue());
                            } else {
                                series = null;
                            }
                            SessionAdapter sessionAdapter3 = sessionCompletedFragment.adapter;
                            if (sessionAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                                throw null;
                            }
                            String header3 = sessionCompletedFragment.getString(2132017798, series != null ? series.getTitle() : null, String.valueOf(session3.getPosition()));
                            Intrinsics.checkNotNullExpressionValue(header3, "getString(...)");
                            String format3 = header3;
                            ((BaseSessionActivity) sessionAdapter3).setHeaderTitleWithOpacity(format3, 1.0f);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sessionCompletedFragment, "this$0");
                // The refresh spinner is shown exactly while getContainerId returns a positive
                // value.
                sessionCompletedFragment.getBinding().refreshLayout.setRefreshing(sessionCompletedFragment.getContainerId() > 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(sessionCompletedFragment, "this$0");
                Session session4 = sessionCompletedFragment.session;
                if (session4 != null) {
                    long id = session4.getId();
                    // The upload is queued by session id only while the fragment still has a valid
                    // context, and it is skipped entirely when the session is null.
                    if (ContextUtils.isContextValid(sessionCompletedFragment.getContext())) {
                        Context context = sessionCompletedFragment.getContext();
                        if (context != null) {
                            QuizAnswersUploadWorker.defaultRetryPolicy.enqueue(context, id);
                        }
                    }
                }
                return;
        }
    }
}
