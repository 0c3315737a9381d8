/*
 * Binds a NextUpCell to a row of four text views: title, description, a partner status line and a
 * start button. setVariable stores the cell and schedules a rebind. executeBindings then queries
 * ServiceLocator.repository() for the series, the current user and the notes of the cell's
 * session, and uses them to choose one status message, icon and visibility. Clicks on the start
 * button go through one ClickListener into onItemClick, which either starts the next session
 * through the fragment's view model or opens PremiumActivity. Dirty bit 1 marks a new cell and bit
 * 2 a full invalidation; only bit 2 attaches the click listener.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import privitia.ClickListener;
import privitia.ClickHandler;
import app.cells2.NextUpCell;
import kotlinx.datetime.Instant;
import app.comparison.SessionCompletedFragment;
import app.startup2.AppContext;
import app.di.ServiceLocator;
import highlight.HighlightAdapter;
import highlight.HighlightAdapters;
import listeners.ItemHandle;
import app.session.DispatchLambda;
import dates.DateUtils;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.session.vm.SessionCompletedViewModel;
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity;
import com.garvovel.core.domain.model.Note;
import com.garvovel.core.domain.model.Series;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.domain.model.WelteRio;
import com.garvovel.core.domain.model.extensions.SeriesExtensionsKt;

import java.time.LocalDateTime;
import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.cyletix.lasting.R;

public final class PartnerNoteBinding extends FourTextBinding implements ClickHandler {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 2.
     */
    public long dirtyFlags = -1L;

    /**
     * Built once with this binding as its ClickHandler, so each start-button click is delivered to
     * onItemClick.
     */
    public final ClickListener clickListener;

    public PartnerNoteBinding(View view) {
        // Five slots are requested, the root plus four text views; no id table is passed.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private PartnerNoteBinding(View view, Object[] bindings) {
        // The four text views go to the base constructor in slot order 1, 3, 2, 4, which must
        // match its parameter order. Their tags and the root's tag are then cleared, and the root
        // is tagged with this binding.
        super(null, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        partnerStatusText.setTag(null);
        descriptionText.setTag(null);
        startButton.setTag(null);
        setRootTag(view);
        clickListener = new ClickListener(1, 0, this);
        // Called last, after clickListener exists, so the pending full bind (bit 2) can attach the
        // listener to the start button.
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // A click does nothing unless a cell is bound, the cell has a listener, and the fragment's
        // activity passes isContextValid. The listener is cast to SessionCompletedFragment, so any
        // other ItemHandle would throw ClassCastException.
        NextUpCell cell = this.handler;
        if (cell != null) {
            ItemHandle listener = cell.listener;
            if (listener != null) {
                SessionCompletedFragment fragment = (SessionCompletedFragment) listener;
                if (com.bumptech.glide.ContextUtils.isContextValid(fragment.getActivity())) {
                    // User and series are read from the repository at click time, not taken from
                    // the last bind.
                    User user = ServiceLocator.repository().getCurrentUser();
                    Series series = ServiceLocator.repository().getSeries(cell.seriesId);
                    // && binds tighter than ||, so access is granted by a premium user, by an
                    // active subscription, or by a non-null series that isFoundationSeries accepts
                    // for this user.
                    if (user != null && user.isPremium() || ServiceLocator.appState().isSubscriptionActive()
                            || series != null && SeriesExtensionsKt.isFoundationSeries(series, user)) {
                        Session nextSession = ((SessionCompletedViewModel) fragment.getViewModel()).getNextSession();
                        // Starts the view model's next session, or ignores the click when there is
                        // none.
                        if (nextSession != null) {
                            ((SessionCompletedViewModel) fragment.getViewModel()).startNextSession(nextSession);
                        }
                    } else {
                        // Without access, DispatchLambda fills an intent for PremiumActivity from
                        // the user and series; the intent's data is cleared and it is started from
                        // the fragment. A null activity skips the launch.
                        DispatchLambda setup = new DispatchLambda(user, 2, series);
                        Context context = fragment.getActivity();
                        if (context != null) {
                            Intent intent = new Intent(context, PremiumActivity.class);
                            setup.invoke(intent);
                            intent.setData(null);
                            fragment.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NextUpCell cell = this.handler;
        // Bit 1 means a new cell and bit 2 a full invalidation; with neither bit set, this method
        // changes nothing.
        long cellDirty = 3L & flags;
        String title;
        long seriesId;
        String description;
        long sessionId;
        boolean highlighted;
        // A null cell binds a null title and description and ids of 0, and the status line is
        // still computed for those zero ids.
        if (cellDirty != 0L && cell != null) {
            title = cell.title;
            seriesId = cell.seriesId;
            description = cell.description;
            sessionId = cell.sessionId;
            highlighted = cell.firstInstance;
        } else {
            sessionId = 0L;
            highlighted = false;
            title = null;
            seriesId = 0L;
            description = null;
        }
        if (cellDirty != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            TextView textView = this.partnerStatusText;
            // Boxed ids serve as keys for the Long-keyed maps queried below.
            Long seriesKey = seriesId;
            Long sessionKey = sessionId;
            HighlightAdapter highlightAdapter = HighlightAdapters.adapter;
            // The status line needs both a series record from the repository's map and a current
            // user; without either it is hidden (8 is View.GONE and 0 is View.VISIBLE).
            WelteRio series = (WelteRio) ServiceLocator.repository().welteRioById.get(seriesKey);
            User user = ServiceLocator.repository().getCurrentUser();
            // A non-empty note list leads to the note messages; an empty list falls through to the
            // completion messages further down.
            List notes = ServiceLocator.repository().getNotes(sessionId);
            if (user != null && series != null) {
                if (!notes.isEmpty()) {
                    long id = user.getId();
                    // Notes not written by the current user that the partner has not read yet
                    ArrayList unreadNotes = new ArrayList<>();
                    // A note with a null user id counts as not written by the current user.
                    for (Object item : notes) {
                        Note note = (Note) item;
                        Long userId = note.getUserId();
                        if ((userId == null || userId.longValue() != id) && note.getPartnerReadAt() == null) {
                            unreadNotes.add(item);
                        }
                    }
                    if (!unreadNotes.isEmpty()) {
                        // Only the time of the last unread note, the note's seventh component,
                        // picks the message, so the list order from getNotes decides which note is
                        // used. A note without a time hides the line.
                        kotlinx.datetime.LocalDateTime lastNoteAt = ((Note) unreadNotes.get(unreadNotes.size() - 1)).component7();
                        if (lastNoteAt != null) {
                            Instant timeZone = DateUtils.now();
                            // now is derived from DateUtils.now() so that it can be compared with
                            // the note's local date-time.
                            kotlinx.datetime.LocalDateTime now = app.lambdas.StringResources.toDateTime(kotlinx.datetime.LocalDateTime.Companion, timeZone);
                            User currentUser = ServiceLocator.repository().getCurrentUser();
                            // A freshly fetched current user must have a partner; without one the
                            // line is hidden.
                            if ((currentUser != null ? currentUser.getPartner() : null) != null) {
                                // Notes from today are worded in minutes or hours; notes from
                                // other days go to the day buckets below.
                                if (DateUtils.isToday(lastNoteAt)) {
                                    long hours = DateUtils.unitsBetween(now, lastNoteAt, kotlinx.datetime.DateTimeUnit.Companion.getHOUR());
                                    long minutes = DateUtils.unitsBetween(now, lastNoteAt, kotlinx.datetime.DateTimeUnit.Companion.getMINUTE());
                                    long seconds = DateUtils.unitsBetween(now, lastNoteAt, kotlinx.datetime.DateTimeUnit.Companion.getSECOND());
                                    // Today's notes, under an hour: minutes < 1 uses the just-now
                                    // strings, minutes == 1 its own pair, and any other value a
                                    // minutes count. Otherwise hours == 1 uses its own pair and
                                    // any other value an hours count. Each pair has a one-note
                                    // form and a several-note form that also receives the unread
                                    // count. For example, hours 0, minutes 25 and three unread
                                    // notes select the several-note minutes string with the name,
                                    // "3" and "25".
                                    if (hours < 1L) {
                                        if (minutes < 1L) {
                                            if (unreadNotes.size() == 1) {
                                                int appFlags = MainApplication.flags;
                                                Context appContext = AppContext.context;
                                                textView.setText(ServiceLocator.appContext()
                                                        .getString(2132017687, currentUser.getPartnerDisplayName()));
                                            } else {
                                                int appFlags = MainApplication.flags;
                                                Context appContext = AppContext.context;
                                                // Only the several-note just-now string also
                                                // receives the seconds count.
                                                textView.setText(ServiceLocator.appContext()
                                                        .getString(2132017695, currentUser.getPartnerDisplayName(),
                                                        String.valueOf(unreadNotes.size()), String.valueOf(seconds)));
                                            }
                                        } else if (minutes == 1L) {
                                            if (unreadNotes.size() == 1) {
                                                int appFlags = MainApplication.flags;
                                                Context appContext = AppContext.context;
                                                textView.setText(ServiceLocator.appContext()
                                                        .getString(2132017685, currentUser.getPartnerDisplayName()));
                                            } else {
                                                int appFlags = MainApplication.flags;
                                                Context appContext = AppContext.context;
                                                textView.setText(ServiceLocator.appContext()
                                                        .getString(2132017693, currentUser.getPartnerDisplayName(),
                                                        String.valueOf(unreadNotes.size())));
                                            }
                                        } else if (unreadNotes.size() == 1) {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017686, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(minutes)));
                                        } else {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017694, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(unreadNotes.size()), String.valueOf(minutes)));
                                        }
                                    } else if (hours == 1L) {
                                        if (unreadNotes.size() == 1) {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017683, currentUser.getPartnerDisplayName()));
                                        } else {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017691, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(unreadNotes.size())));
                                        }
                                    } else if (unreadNotes.size() == 1) {
                                        int appFlags = MainApplication.flags;
                                        Context appContext = AppContext.context;
                                        textView.setText(ServiceLocator.appContext()
                                                .getString(2132017684, currentUser.getPartnerDisplayName(),
                                                String.valueOf(hours)));
                                    } else {
                                        int appFlags = MainApplication.flags;
                                        Context appContext = AppContext.context;
                                        textView.setText(ServiceLocator.appContext()
                                                .getString(2132017692, currentUser.getPartnerDisplayName(),
                                                String.valueOf(unreadNotes.size()), String.valueOf(hours)));
                                    }
                                } else {
                                    // Earlier notes are grouped by days: exactly 1, then 2 to 6,
                                    // each with a one-note and a several-note string. Any other
                                    // value, including 0 or 7 and above, falls back to the weekday
                                    // and day of month.
                                    long days = DateUtils.unitsBetween(now, lastNoteAt, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                                    if (days == 1L) {
                                        if (unreadNotes.size() == 1) {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017681, currentUser.getPartnerDisplayName()));
                                        } else {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017689, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(unreadNotes.size())));
                                        }
                                    } else if (2L <= days && days < 7L) {
                                        if (unreadNotes.size() == 1) {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017682, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(days)));
                                        } else {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017690, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(unreadNotes.size()), String.valueOf(days)));
                                        }
                                    } else {
                                        int size = unreadNotes.size();
                                        // Converted to java.time only to read the day of month;
                                        // the full weekday name comes from the kotlinx value in
                                        // the default locale, and the two are joined by a space.
                                        LocalDateTime dateTime = kotlinx.datetime.ConvertersKt.toJavaLocalDateTime(lastNoteAt);
                                        if (size == 1) {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017680, currentUser.getPartnerDisplayName(),
                                                    lastNoteAt.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                                    + dateTime.getDayOfMonth()));
                                        } else {
                                            int appFlags = MainApplication.flags;
                                            Context appContext = AppContext.context;
                                            textView.setText(ServiceLocator.appContext()
                                                    .getString(2132017688, currentUser.getPartnerDisplayName(),
                                                    String.valueOf(unreadNotes.size()),
                                                    lastNoteAt.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                                    + dateTime.getDayOfMonth()));
                                        }
                                    }
                                }
                                // Every note message ends here. The line is shown with the
                                // partner-activity icon and a drawable gap of 7 dp scaled by the
                                // system display density (14 px at density 2.0), and it is
                                // highlighted when the cell's firstInstance flag is set.
                                textView.setVisibility(0);
                                textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                                Context context = textView.getContext();
                                textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_partner_activity), null, null,
                                        null);
                                if (highlighted) {
                                    HighlightAdapter.highlight(textView);
                                }
                            } else {
                                textView.setVisibility(8);
                            }
                        } else {
                            textView.setVisibility(8);
                        }
                    } else if (series.getCompletedSessionWithTimestamps().get(sessionKey) != null
                            && series.getCompletedSessionWithTimestamps().get(sessionKey) != null) {
                        textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                        Context context = textView.getContext();
                        textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_partner_both_completed), null, null, null);
                        int appFlags = MainApplication.flags;
                        Context appContext = AppContext.context;
                        textView.setText(ServiceLocator.appContext()
                                .getString(notes.size() == 1 ? 2132017292 : 2132017293, user.getPartnerDisplayName(),
                                String.valueOf(notes.size())));
                        textView.setVisibility(0);
                        if (highlighted) {
                            HighlightAdapter.highlight(textView);
                        }
                    } else {
                        textView.setVisibility(8);
                    }
                } else if (series.getCompletedSessionWithTimestamps().get(sessionKey) != null
                        && series.getCompletedSessionByPartnerWithTimestamps().get(sessionKey) != null) {
                    textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                    Context context = textView.getContext();
                    textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_partner_both_completed), null, null, null);
                    int appFlags = MainApplication.flags;
                    Context appContext = AppContext.context;
                    textView.setText(ServiceLocator.appContext().getString(2132017291, user.getPartnerDisplayName()));
                    textView.setVisibility(0);
                    if (highlighted) {
                        HighlightAdapter.highlight(textView);
                    }
                } else if (series.getCompletedSessionByPartnerWithTimestamps().get(sessionKey) != null) {
                    // When only the partner's map has the session, the completion time is re-read
                    // from a second getWelteRio lookup instead of the record found above; a
                    // missing record, map or time hides the line.
                    WelteRio welteRio = ServiceLocator.repository().getWelteRio(seriesId);
                    HashMap<Long, kotlinx.datetime.LocalDateTime> completedSessionByPartnerWithTimestamps;
                    kotlinx.datetime.LocalDateTime partnerCompletedAt;
                    if (welteRio != null
                            && (completedSessionByPartnerWithTimestamps = welteRio.getCompletedSessionByPartnerWithTimestamps())
                            != null) {
                        partnerCompletedAt = completedSessionByPartnerWithTimestamps.get(sessionKey);
                    } else {
                        partnerCompletedAt = null;
                    }
                    if (partnerCompletedAt != null) {
                        Instant timeZone = DateUtils.now();
                        kotlinx.datetime.LocalDateTime now = app.lambdas.StringResources.toDateTime(kotlinx.datetime.LocalDateTime.Companion, timeZone);
                        User currentUser = ServiceLocator.repository().getCurrentUser();
                        if ((currentUser != null ? currentUser.getPartner() : null) != null) {
                            // Uses the same buckets as the note messages but with one string each.
                            // Under an hour the choice is minutes < 1 or a minutes count;
                            // otherwise it is an hours count, with no separate one-hour case.
                            // Earlier days use exactly 1, 2 to 6, or the weekday plus day of
                            // month.
                            if (DateUtils.isToday(partnerCompletedAt)) {
                                long hours = DateUtils.unitsBetween(now, partnerCompletedAt, kotlinx.datetime.DateTimeUnit.Companion.getHOUR());
                                long minutes = DateUtils.unitsBetween(now, partnerCompletedAt, kotlinx.datetime.DateTimeUnit.Companion.getMINUTE());
                                if (hours < 1L) {
                                    if (minutes < 1L) {
                                        int appFlags = MainApplication.flags;
                                        Context appContext = AppContext.context;
                                        textView.setText(ServiceLocator.appContext()
                                                .getString(2132017300, currentUser.getPartnerDisplayName()));
                                    } else {
                                        int appFlags = MainApplication.flags;
                                        Context appContext = AppContext.context;
                                        textView.setText(ServiceLocator.appContext()
                                                .getString(2132017301, currentUser.getPartnerDisplayName(),
                                                String.valueOf(minutes)));
                                    }
                                } else {
                                    int appFlags = MainApplication.flags;
                                    Context appContext = AppContext.context;
                                    textView.setText(ServiceLocator.appContext()
                                            .getString(2132017299, currentUser.getPartnerDisplayName(), String.valueOf(hours)));
                                }
                            } else {
                                long days = DateUtils.unitsBetween(now, partnerCompletedAt, kotlinx.datetime.DateTimeUnit.Companion.getDAY());
                                if (days == 1L) {
                                    int appFlags = MainApplication.flags;
                                    Context appContext = AppContext.context;
                                    textView.setText(ServiceLocator.appContext()
                                            .getString(2132017296, currentUser.getPartnerDisplayName()));
                                } else if (2L <= days && days < 7L) {
                                    int appFlags = MainApplication.flags;
                                    Context appContext = AppContext.context;
                                    textView.setText(ServiceLocator.appContext()
                                            .getString(2132017297, currentUser.getPartnerDisplayName(), String.valueOf(days)));
                                } else {
                                    int appFlags = MainApplication.flags;
                                    Context appContext = AppContext.context;
                                    textView.setText(ServiceLocator.appContext()
                                            .getString(2132017295, currentUser.getPartnerDisplayName(),
                                            partnerCompletedAt.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                            + partnerCompletedAt.getDayOfMonth()));
                                }
                            }
                            // Shown with the partner-activity icon and highlighted on
                            // firstInstance, as in the note branch.
                            textView.setVisibility(0);
                            textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                            Context context = textView.getContext();
                            textView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_partner_activity), null, null, null);
                            if (highlighted) {
                                HighlightAdapter.highlight(textView);
                            }
                        } else {
                            textView.setVisibility(8);
                        }
                    } else {
                        textView.setVisibility(8);
                    }
                } else {
                    // Neither completion map has the session and there are no notes, so the line
                    // stays hidden.
                    textView.setVisibility(8);
                }
            } else {
                textView.setVisibility(8);
            }
            // The description is set on every cell or full bind, whichever status branch ran.
            TextViewBindingAdapter.setText(descriptionText, description);
        }
        // The click listener is only attached on the first full bind
        if ((flags & 2L) != 0L) {
            // Bit 2 comes only from invalidateAll, so setVariable alone never re-attaches the
            // listener.
            startButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending; the read uses the same lock as executeBindings.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, which passes both the 3L mask and the listener check,
            // so the next bind redoes everything.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // Field changes are never treated as needing a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Variable id 6 holds the cell, and the cast throws ClassCastException for a value that is
        // not a NextUpCell; every other id returns false.
        if (6 == variableId) {
            handler = (NextUpCell) value;
            synchronized (this) {
                // Bit 1 is OR-ed in under the lock, so a pending full invalidation (bit 2) is
                // kept.
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
