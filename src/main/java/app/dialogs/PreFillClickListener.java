/*
 * Handles two kinds of click on a pre-fill note item in NotePreFillDialogFragment, selected by
 * which. The order of the constructor arguments sets which: item first gives 0, fragment first
 * gives 1. Case 0 applies the item's pre-fill. It builds a label for analytics, records an event
 * when the session and its series can be loaded, and passes the pre-fill to the fragment's
 * callback. Case 1 animates the item out, shows its hidden view and schedules a follow-up step.
 */
package app.dialogs;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cyletix.lasting.data.ComparisonType;
import com.cyletix.lasting.data.NotePreFill;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.utils.analytics.Analytics;

import app.cells2.NoteAnswerCell;
import app.comparison.FragmentLoaderPair;
import app.data.ServiceLocator;
import app.lambdas.DelayedRunnable;
import app.lambdas.DeferredRunnable;
import app.notes.PrefillCompanion;
import app.ui.binding.NoteDetailBindingBase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PreFillClickListener implements View.OnClickListener {
    public final int which;
    public final NoteDetailBindingBase item;
    public final NotePreFillDialogFragment fragment;

    /**
     * Sets which to 0, the apply-pre-fill branch.
     */
    public PreFillClickListener(NoteDetailBindingBase noteDetailBindingBase, NotePreFillDialogFragment preFillDialogFragment) {
        this.which = 0;
        this.item = noteDetailBindingBase;
        this.fragment = preFillDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int which = this.which;
        NoteDetailBindingBase item = this.item;
        NotePreFillDialogFragment fragment = this.fragment;
        switch (which) {
            case 0:
                {
                    PrefillCompanion companion = NotePreFillDialogFragment.Companion;
                    Intrinsics.D("$this_apply", item);
                    Intrinsics.D("this$0", fragment);
                    NoteAnswerCell cell = item.cell;
                    // An item with no cell does nothing: no analytics and no callback.
                    if (cell != null) {
                        NotePreFill preFill = cell.preFill;
                        Intrinsics.D("type", preFill);
                        String label;
                        // Maps each NotePreFill constant to its analytics label; for example,
                        // SAD_OR_HURT gives "Sad or Hurt". A constant not listed here throws
                        // NoWhenBranchMatchedException, so each new enum value needs its own case.
                        switch (preFill) {
                            case ACTION:
                                label = "Action";
                                break;
                            case ANGRY:
                                label = "Angry";
                                break;
                            case CRITICIZED:
                                label = "Criticized";
                                break;
                            case CURIOSITY:
                                label = "Curiosity";
                                break;
                            case EXCITED:
                                label = "Excited";
                                break;
                            case GENTLENESS:
                                label = "Gentleness";
                                break;
                            case GRATITUDE:
                                label = "Gratitude";
                                break;
                            case HAPPY:
                                label = "Happy";
                                break;
                            case HOPE:
                                label = "Hope";
                                break;
                            case LOVE:
                                label = "Love";
                                break;
                            case OVERWHELMED:
                                label = "Overwhelmed";
                                break;
                            case SAD_OR_HURT:
                                label = "Sad or Hurt";
                                break;
                            case RESPONSIBILITY:
                                label = "Responsibility";
                                break;
                            case SURPRISED:
                                label = "Surprised";
                                break;
                            case UNHEARD:
                                label = "Unheard";
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        Number sessionId = fragment.sessionId;
                        // With no session id, tracking is skipped but the callback below still
                        // runs.
                        if (sessionId != null) {
                            long longValue = sessionId.longValue();
                            Session session = ServiceLocator.getRepository().getSession(longValue);
                            Number seriesId;
                            Series series;
                            // The series is looked up only when the session exists and has a
                            // series id. For example, session 7 with series id 3 loads series 3.
                            // If either lookup yields null, no event is sent.
                            if (session != null && (seriesId = session.getSeriesId()) != null) {
                                long seriesIdValue = seriesId.longValue();
                                series = ServiceLocator.getRepository().getSeries(seriesIdValue);
                            } else {
                                series = null;
                            }
                            if (session != null && series != null) {
                                Analytics analytics = Analytics.INSTANCE;
                                String source = fragment.source;
                                Integer index = fragment.index;
                                long id = series.getId();
                                String title = series.getTitle();
                                // A series with no title is reported with an empty title instead
                                // of null.
                                String seriesTitle = title == null ? "" : title;
                                long sessionIdValue = session.getId();
                                Integer position = session.getPosition();
                                ComparisonType type = fragment.comparisonType;
                                // comparisonType must be set on the fragment before this click. If
                                // it is null, the click ends here with an exception, after the
                                // label is built but before the callback runs.
                                if (type == null) {
                                    Intrinsics.R0("comparisonType");
                                    throw null;
                                }
                                analytics.trackAddPreFillNoteEvent(label, source, index, id, seriesTitle, sessionIdValue, position, type.name());
                            }
                        }
                        FragmentLoaderPair callback = fragment.callback;
                        // With no callback the pre-fill is not applied, though the analytics event
                        // above may already have been sent.
                        if (callback != null) {
                            fragment.n0(false, false);
                            // Stored on the callback's fragment before the runnable is posted, so
                            // the pre-fill is in place by the time the runnable runs.
                            callback.fragment.selectedPreFill = preFill;
                            View targetView = callback.view;
                            // post defers the runnable to the view's message queue, so it runs
                            // after this click handler returns.
                            targetView.post(new DeferredRunnable(targetView, 24, cell));
                        }
                    }
                    return;
                }
            default:
                {
                    PrefillCompanion companion = NotePreFillDialogFragment.Companion;
                    Intrinsics.D("this$0", fragment);
                    Intrinsics.D("$this_apply", item);
                    // Case 1 starts the slide-out animation on animatedView. revealedView becomes
                    // visible at once, and the DelayedRunnable is queued to run 400 ms after the
                    // click.
                    Animation animation = AnimationUtils.loadAnimation(fragment.w(), com.cyletix.lasting.R.anim.slide_out_up);
                    item.animatedView.startAnimation(animation);
                    // new Handler() binds to the looper of the thread handling the click, so the
                    // delayed step runs on that same thread.
                    new Handler().postDelayed(new DelayedRunnable(15, item), 400L);
                    item.revealedView.setVisibility(0);
                    return;
                }
        }
    }

    /**
     * Sets which to 1, the animate-and-reveal branch; only the argument order differs from the
     * other constructor.
     */
    public PreFillClickListener(NotePreFillDialogFragment preFillDialogFragment, NoteDetailBindingBase noteDetailBindingBase) {
        this.which = 1;
        this.fragment = preFillDialogFragment;
        this.item = noteDetailBindingBase;
    }
}
