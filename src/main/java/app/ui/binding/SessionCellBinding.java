package app.ui.binding;

import app.startup2.AppContext;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;

import view.utils.BindingAdapters;
import app.di.ServiceLocator;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell;
import com.garvovel.core.domain.model.Note;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.domain.model.WelteRio;
import compat.DrawableLoader;
import dates.DateUtils;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.Instant;
import effects.ViewEffects;
import app.lambdas.StringResources;
import app.di.ServiceLocator;

import java.time.format.TextStyle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class SessionCellBinding extends SessionItemBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Bit per bound variable; 0x80 requests a full rebind.
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131362847, 13);
        viewIdToIndex.put(2131361991, 14);
        viewIdToIndex.put(2131362687, 15);
        viewIdToIndex.put(2131362450, 16);
        viewIdToIndex.put(2131362843, 17);
    }

    public SessionCellBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 18, null, viewIdToIndex));
    }

    private SessionCellBinding(View view, Object[] os) {
        super(null, view, (AppCompatImageView) os[4], (AppCompatImageView) os[5], (LinearLayout) os[7],
                (TextView) os[9], (RelativeLayout) os[15], (AppCompatImageView) os[3], (TextView) os[6],
                (TextView) os[2], (TextView) os[8], (Space) os[1], (View) os[12],
                (LinearLayout) os[11], (View) os[13], (View) os[10]);
        this.primaryIcon.setTag((Object) null);
        this.secondaryIcon.setTag((Object) null);
        ((SeriesJourneyCell) os[0]).setTag((Object) null);
        this.actionRow.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.spacer.setTag((Object) null);
        this.topDivider.setTag((Object) null);
        this.detailsRow.setTag((Object) null);
        this.sideDivider.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean checked = this.checked;
        Session session = this.session;
        boolean highlighted = this.highlighted;
        boolean expanded = this.expanded;
        boolean pinned = this.pinned;
        boolean selectable = this.selectable;
        boolean loading = this.loading;
        long checkedChanged = 0x81L & flags;
        boolean notChecked;
        if (checkedChanged != 0L) {
            notChecked = !checked;
        } else {
            notChecked = false;
        }
        long noteTextChanged = 0x86L & flags;
        boolean sessionFlag;
        String positionText;
        String title;
        if (noteTextChanged != 0L && (flags & 0x82L) != 0L) {
            Integer position;
            long id;
            if (session != null) {
                id = session.getId();
                position = session.getPosition();
                title = session.getTitle();
            } else {
                position = null;
                title = null;
                id = 0L;
            }
            sessionFlag = ServiceLocator.repository().isSessionCompleted(id);
            positionText = String.valueOf(position == null ? 0 : position.intValue());
        } else {
            sessionFlag = false;
            positionText = null;
            title = null;
        }
        long pinnedChanged = flags & 0x90L;
        long selectableChanged = flags & 0xa0L;
        long loadingChanged = flags & 0xc0L;
        if ((flags & 0x88L) != 0L) {
            BindingAdapters.setVisible(this.primaryIcon, expanded);
        }
        if (selectableChanged != 0L) {
            BindingAdapters.setVisible(this.secondaryIcon, selectable);
        }
        if ((flags & 0x82L) != 0L) {
            BindingAdapters.setVisible(this.actionRow, sessionFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, positionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, title);
        }
        if (noteTextChanged != 0L) {
            TextView textView = this.titleText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            if (session != null) {
                Number seriesId = session.getSeriesId();
                WelteRio series;
                if (seriesId != null) {
                    long seriesIdValue = seriesId.longValue();
                    series = ServiceLocator.repository().getWelteRio(seriesIdValue);
                } else {
                    series = null;
                }
                User user = ServiceLocator.repository().getCurrentUser();
                List notes = ServiceLocator.repository().getSessionNotes(session.getId());
                if (series != null) {
                    if (!((Collection) notes).isEmpty()) {
                        Long currentUserId;
                        if (user != null) {
                            currentUserId = user.getId();
                        } else {
                            currentUserId = null;
                        }
                        Intrinsics.checkNotNull(currentUserId);
                        long ownId = currentUserId;
                        Iterable iterable = (Iterable) notes;
                        // Notes written by someone else that the partner has not read yet.
                        ArrayList unreadNotes = new ArrayList<>();
                        for (Object item : iterable) {
                            Note note = (Note) item;
                            Intrinsics.checkNotNullParameter(note, "note");
                            Long userId = note.getUserId();
                            if ((userId == null || userId.longValue() != ownId) && note.getPartnerReadAt() == null) {
                                unreadNotes.add(item);
                            }
                        }
                        if (!unreadNotes.isEmpty()) {
                            LocalDateTime noteTime = ((Note) unreadNotes.get(unreadNotes.size() - 1)).component7();
                            if (noteTime != null) {
                                Instant instant = DateUtils.now();
                                LocalDateTime now = StringResources.toDateTime(LocalDateTime.Companion, instant);
                                User currentUser = ServiceLocator.repository().getCurrentUser();
                                if ((currentUser != null ? currentUser.getPartner() : null) != null) {
                                    if (DateUtils.isToday(noteTime)) {
                                        DateTimeUnit.Companion.getClass();
                                        long hoursAgo = DateUtils.unitsBetween(now, noteTime, DateTimeUnit.Companion.getHOUR());
                                        long minutesAgo = DateUtils.unitsBetween(now, noteTime, DateTimeUnit.Companion.getMINUTE());
                                        long secondsAgo = DateUtils.unitsBetween(now, noteTime, DateTimeUnit.Companion.getSECOND());
                                        if (hoursAgo < 1L) {
                                            if (minutesAgo < 1L) {
                                                if (unreadNotes.size() == 1) {
                                                    Context context = textView.getContext();
                                                    Object[] args = new Object[1];
                                                    User partner = currentUser.getPartner();
                                                    String partnerName;
                                                    if (!TextUtils.isEmpty(partner != null ? partner.getFirstName()
                                                            : null)) {
                                                        User partner1 = currentUser.getPartner();
                                                        partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                    } else {
                                                        int appState = MainApplication.appState;
                                                        Context context1 = AppContext.context;
                                                        partnerName = ServiceLocator.appContext().getString(2132017703);
                                                    }
                                                    args[0] = partnerName;
                                                    textView.setText(context.getString(2132017687, args));
                                                } else {
                                                    int appState = MainApplication.appState;
                                                    Context context = AppContext.context;
                                                    Context context1 = ServiceLocator.appContext();
                                                    Object[] args = new Object[3];
                                                    User partner = currentUser.getPartner();
                                                    String partnerName;
                                                    if (!TextUtils.isEmpty(partner != null ? partner.getFirstName()
                                                            : null)) {
                                                        User partner1 = currentUser.getPartner();
                                                        partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                    } else {
                                                        partnerName = ServiceLocator.appContext().getString(2132017703);
                                                    }
                                                    args[0] = partnerName;
                                                    args[1] = String.valueOf(unreadNotes.size());
                                                    args[2] = String.valueOf(secondsAgo);
                                                    textView.setText(context1.getString(2132017695, args));
                                                }
                                            } else if (minutesAgo == 1L) {
                                                if (unreadNotes.size() == 1) {
                                                    int appState = MainApplication.appState;
                                                    Context context = AppContext.context;
                                                    Context context1 = ServiceLocator.appContext();
                                                    Object[] args = new Object[1];
                                                    User partner = currentUser.getPartner();
                                                    String partnerName;
                                                    if (!TextUtils.isEmpty(partner != null ? partner.getFirstName()
                                                            : null)) {
                                                        User partner1 = currentUser.getPartner();
                                                        partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                    } else {
                                                        partnerName = ServiceLocator.appContext().getString(2132017703);
                                                    }
                                                    args[0] = partnerName;
                                                    textView.setText(context1.getString(2132017685, args));
                                                } else {
                                                    int appState = MainApplication.appState;
                                                    Context context = AppContext.context;
                                                    Context context1 = ServiceLocator.appContext();
                                                    Object[] args = new Object[2];
                                                    User partner = currentUser.getPartner();
                                                    String partnerName;
                                                    if (!TextUtils.isEmpty(partner != null ? partner.getFirstName()
                                                            : null)) {
                                                        User partner1 = currentUser.getPartner();
                                                        partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                    } else {
                                                        partnerName = ServiceLocator.appContext().getString(2132017703);
                                                    }
                                                    args[0] = partnerName;
                                                    args[1] = String.valueOf(unreadNotes.size());
                                                    textView.setText(context1.getString(2132017693, args));
                                                }
                                            } else if (unreadNotes.size() == 1) {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[2];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(minutesAgo);
                                                textView.setText(context1.getString(2132017686, args));
                                            } else {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[3];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(unreadNotes.size());
                                                args[2] = String.valueOf(minutesAgo);
                                                textView.setText(context1.getString(2132017694, args));
                                            }
                                        } else if (hoursAgo == 1L) {
                                            if (unreadNotes.size() == 1) {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[1];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                textView.setText(context1.getString(2132017683, args));
                                            } else {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[2];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(unreadNotes.size());
                                                textView.setText(context1.getString(2132017691, args));
                                            }
                                        } else if (unreadNotes.size() == 1) {
                                            int appState = MainApplication.appState;
                                            Context context = AppContext.context;
                                            Context context1 = ServiceLocator.appContext();
                                            Object[] args = new Object[2];
                                            User partner = currentUser.getPartner();
                                            String partnerName;
                                            if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                User partner1 = currentUser.getPartner();
                                                partnerName = partner1 != null ? partner1.getFirstName() : null;
                                            } else {
                                                partnerName = ServiceLocator.appContext().getString(2132017703);
                                            }
                                            args[0] = partnerName;
                                            args[1] = String.valueOf(hoursAgo);
                                            textView.setText(context1.getString(2132017684, args));
                                        } else {
                                            int appState = MainApplication.appState;
                                            Context context = AppContext.context;
                                            Context context1 = ServiceLocator.appContext();
                                            Object[] args = new Object[3];
                                            User partner = currentUser.getPartner();
                                            String partnerName;
                                            if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                User partner1 = currentUser.getPartner();
                                                partnerName = partner1 != null ? partner1.getFirstName() : null;
                                            } else {
                                                partnerName = ServiceLocator.appContext().getString(2132017703);
                                            }
                                            args[0] = partnerName;
                                            args[1] = String.valueOf(unreadNotes.size());
                                            args[2] = String.valueOf(hoursAgo);
                                            textView.setText(context1.getString(2132017692, args));
                                        }
                                    } else {
                                        DateTimeUnit.Companion.getClass();
                                        long daysAgo = DateUtils.unitsBetween(now, noteTime, DateTimeUnit.Companion.getDAY());
                                        if (daysAgo == 1L) {
                                            if (unreadNotes.size() == 1) {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[1];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                textView.setText(context1.getString(2132017681, args));
                                            } else {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[2];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(unreadNotes.size());
                                                textView.setText(context1.getString(2132017689, args));
                                            }
                                        } else if (2L <= daysAgo && daysAgo < 7L) {
                                            if (unreadNotes.size() == 1) {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[2];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(daysAgo);
                                                textView.setText(context1.getString(2132017682, args));
                                            } else {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[3];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(unreadNotes.size());
                                                args[2] = String.valueOf(daysAgo);
                                                textView.setText(context1.getString(2132017690, args));
                                            }
                                        } else {
                                            int size = unreadNotes.size();
                                            LocalDateTime dateTime = noteTime;
                                            if (size == 1) {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[2];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = noteTime.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                                        + dateTime.getDayOfMonth();
                                                textView.setText(context1.getString(2132017680, args));
                                            } else {
                                                int appState = MainApplication.appState;
                                                Context context = AppContext.context;
                                                Context context1 = ServiceLocator.appContext();
                                                Object[] args = new Object[3];
                                                User partner = currentUser.getPartner();
                                                String partnerName;
                                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                    User partner1 = currentUser.getPartner();
                                                    partnerName = partner1 != null ? partner1.getFirstName() : null;
                                                } else {
                                                    partnerName = ServiceLocator.appContext().getString(2132017703);
                                                }
                                                args[0] = partnerName;
                                                args[1] = String.valueOf(unreadNotes.size());
                                                args[2] = noteTime.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                                        + dateTime.getDayOfMonth();
                                                textView.setText(context1.getString(2132017688, args));
                                            }
                                        }
                                    }
                                    textView.setVisibility(0);
                                    textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                                    int appState = MainApplication.appState;
                                    Context context = AppContext.context;
                                    Context context1 = ServiceLocator.appContext();
                                    textView.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context1, 2131231188), null, null,
                                            null);
                                    if (highlighted) {
                                        ViewEffects.highlight(textView);
                                    }
                                } else {
                                    textView.setVisibility(8);
                                }
                            } else {
                                textView.setVisibility(8);
                            }
                        } else if (series.getCompletedSessionWithTimestamps().get(session.getId()) != null
                                && series.getCompletedSessionByPartnerWithTimestamps().get(session.getId()) != null) {
                            textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                            Context context = textView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            textView.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context, 2131230901), null, null, null);
                            int appState = MainApplication.appState;
                            Context context1 = AppContext.context;
                            Context context2 = ServiceLocator.appContext();
                            int textRes = notes.size() == 1 ? 2132017292 : 2132017293;
                            Object[] args = new Object[2];
                            String firstName;
                            if (user.getPartner() != null) {
                                User partner = user.getPartner();
                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                    User partner1 = user.getPartner();
                                    if (partner1 != null) {
                                        firstName = partner1.getFirstName();
                                    } else {
                                        firstName = null;
                                    }
                                } else {
                                    firstName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                                }
                            } else {
                                firstName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                            }
                            args[0] = firstName;
                            args[1] = String.valueOf(notes.size());
                            textView.setText(context2.getString(textRes, args));
                            textView.setVisibility(0);
                            if (highlighted) {
                                ViewEffects.highlight(textView);
                            }
                        } else {
                            textView.setVisibility(8);
                        }
                    } else if (series.getCompletedSessionWithTimestamps().get(session.getId()) != null
                            && series.getCompletedSessionByPartnerWithTimestamps().get(session.getId()) != null) {
                        textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                        Context context = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        textView.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context, 2131230901), null, null, null);
                        Context context1 = textView.getContext();
                        Object[] args = new Object[1];
                        String firstName;
                        resolveName: {
                            if ((user != null ? user.getPartner() : null) != null) {
                                User partner = user.getPartner();
                                if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                    User partner1 = user.getPartner();
                                    if (partner1 != null) {
                                        firstName = partner1.getFirstName();
                                        break resolveName;
                                    }
                                    firstName = null;
                                    break resolveName;
                                }
                            }
                            int appState = MainApplication.appState;
                            Context context2 = AppContext.context;
                            firstName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(firstName, "toLowerCase(...)");
                        }
                        args[0] = firstName;
                        textView.setText(context1.getString(2132017291, args));
                        textView.setVisibility(0);
                        if (highlighted) {
                            ViewEffects.highlight(textView);
                        }
                    } else if (series.getCompletedSessionByPartnerWithTimestamps().get(session.getId()) != null) {
                        Number seriesId1 = session.getSeriesId();
                        WelteRio series1;
                        if (seriesId1 != null) {
                            long seriesIdValue = seriesId1.longValue();
                            series1 = ServiceLocator.repository().getWelteRio(seriesIdValue);
                        } else {
                            series1 = null;
                        }
                        HashMap<Long, LocalDateTime> completedSessionByPartnerWithTimestamps;
                        LocalDateTime partnerTime;
                        if (series1 != null
                                && (completedSessionByPartnerWithTimestamps = series1.getCompletedSessionByPartnerWithTimestamps())
                                != null) {
                            partnerTime = completedSessionByPartnerWithTimestamps.get(session.getId());
                        } else {
                            partnerTime = null;
                        }
                        if (partnerTime != null) {
                            Instant instant = DateUtils.now();
                            LocalDateTime now = StringResources.toDateTime(LocalDateTime.Companion, instant);
                            User currentUser = ServiceLocator.repository().getCurrentUser();
                            if ((currentUser != null ? currentUser.getPartner() : null) != null) {
                                if (DateUtils.isToday(partnerTime)) {
                                    DateTimeUnit.Companion.getClass();
                                    long hoursAgo = DateUtils.unitsBetween(now, partnerTime, DateTimeUnit.Companion.getHOUR());
                                    long minutesAgo = DateUtils.unitsBetween(now, partnerTime, DateTimeUnit.Companion.getMINUTE());
                                    if (hoursAgo < 1L) {
                                        if (minutesAgo < 1L) {
                                            int appState = MainApplication.appState;
                                            Context context = AppContext.context;
                                            Context context1 = ServiceLocator.appContext();
                                            Object[] args = new Object[1];
                                            User partner = currentUser.getPartner();
                                            String partnerName;
                                            if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                User partner1 = currentUser.getPartner();
                                                partnerName = partner1 != null ? partner1.getFirstName() : null;
                                            } else {
                                                partnerName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(partnerName, "toLowerCase(...)");
                                            }
                                            args[0] = partnerName;
                                            textView.setText(context1.getString(2132017300, args));
                                        } else {
                                            int appState = MainApplication.appState;
                                            Context context = AppContext.context;
                                            Context context1 = ServiceLocator.appContext();
                                            Object[] args = new Object[2];
                                            User partner = currentUser.getPartner();
                                            String partnerName;
                                            if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                                User partner1 = currentUser.getPartner();
                                                partnerName = partner1 != null ? partner1.getFirstName() : null;
                                            } else {
                                                partnerName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(partnerName, "toLowerCase(...)");
                                            }
                                            args[0] = partnerName;
                                            args[1] = String.valueOf(minutesAgo);
                                            textView.setText(context1.getString(2132017301, args));
                                        }
                                    } else {
                                        int appState = MainApplication.appState;
                                        Context context = AppContext.context;
                                        Context context1 = ServiceLocator.appContext();
                                        Object[] args = new Object[2];
                                        User partner = currentUser.getPartner();
                                        String partnerName;
                                        if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                            User partner1 = currentUser.getPartner();
                                            partnerName = partner1 != null ? partner1.getFirstName() : null;
                                        } else {
                                            partnerName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(partnerName, "toLowerCase(...)");
                                        }
                                        args[0] = partnerName;
                                        args[1] = String.valueOf(hoursAgo);
                                        textView.setText(context1.getString(2132017299, args));
                                    }
                                } else {
                                    DateTimeUnit.Companion.getClass();
                                    long daysAgo = DateUtils.unitsBetween(now, partnerTime, DateTimeUnit.Companion.getDAY());
                                    if (daysAgo == 1L) {
                                        int appState = MainApplication.appState;
                                        Context context = AppContext.context;
                                        Context context1 = ServiceLocator.appContext();
                                        Object[] args = new Object[1];
                                        User partner = currentUser.getPartner();
                                        String partnerName;
                                        if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                            User partner1 = currentUser.getPartner();
                                            partnerName = partner1 != null ? partner1.getFirstName() : null;
                                        } else {
                                            partnerName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(partnerName, "toLowerCase(...)");
                                        }
                                        args[0] = partnerName;
                                        textView.setText(context1.getString(2132017296, args));
                                    } else if (2L <= daysAgo && daysAgo < 7L) {
                                        int appState = MainApplication.appState;
                                        Context context = AppContext.context;
                                        Context context1 = ServiceLocator.appContext();
                                        Object[] args = new Object[2];
                                        User partner = currentUser.getPartner();
                                        String partnerName;
                                        if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                            User partner1 = currentUser.getPartner();
                                            partnerName = partner1 != null ? partner1.getFirstName() : null;
                                        } else {
                                            partnerName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(partnerName, "toLowerCase(...)");
                                        }
                                        args[0] = partnerName;
                                        args[1] = String.valueOf(daysAgo);
                                        textView.setText(context1.getString(2132017297, args));
                                    } else {
                                        int appState = MainApplication.appState;
                                        Context context = AppContext.context;
                                        Context context1 = ServiceLocator.appContext();
                                        Object[] args = new Object[2];
                                        User partner = currentUser.getPartner();
                                        String partnerName;
                                        if (!TextUtils.isEmpty(partner != null ? partner.getFirstName() : null)) {
                                            User partner1 = currentUser.getPartner();
                                            partnerName = partner1 != null ? partner1.getFirstName() : null;
                                        } else {
                                            partnerName = StringResources.getString(2132017703, "getString(...)").toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(partnerName, "toLowerCase(...)");
                                        }
                                        args[0] = partnerName;
                                        args[1] = partnerTime.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " "
                                                + partnerTime.getDayOfMonth();
                                        textView.setText(context1.getString(2132017295, args));
                                    }
                                }
                                textView.setVisibility(0);
                                textView.setCompoundDrawablePadding((int) (7 * android.content.res.Resources.getSystem().getDisplayMetrics().density));
                                Context context = ServiceLocator.appContext();
                                textView.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context, 2131231188), null, null,
                                        null);
                                if (highlighted) {
                                    ViewEffects.highlight(textView);
                                }
                            } else {
                                textView.setVisibility(8);
                            }
                        } else {
                            textView.setVisibility(8);
                        }
                    } else {
                        textView.setVisibility(8);
                    }
                } else {
                    textView.setVisibility(8);
                }
            } else {
                textView.setVisibility(8);
            }
        }
        if (checkedChanged != 0L) {
            BindingAdapters.setVisible(this.statusIcon, checked);
            BindingAdapters.setVisible(this.subtitleText, checked);
            BindingAdapters.setVisible(this.timeText, notChecked);
        }
        if (loadingChanged != 0L) {
            BindingAdapters.setVisible(this.spacer, loading);
            BindingAdapters.setVisible(this.topDivider, loading);
            BindingAdapters.setVisible(this.detailsRow, loading);
        }
        if (pinnedChanged != 0L) {
            BindingAdapters.setVisible(this.sideDivider, pinned);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariableValue(int i, Object obj) {
        if (31 == i) {
            setChecked((Boolean) obj);
        } else if (57 == i) {
            setSession((Session) obj);
        } else if (16 == i) {
            setHighlighted((Boolean) obj);
        } else if (30 == i) {
            setExpanded((Boolean) obj);
        } else if (24 == i) {
            setPinned((Boolean) obj);
        } else if (34 == i) {
            setSelectable((Boolean) obj);
        } else if (73 != i) {
            return false;
        } else {
            setLoading((Boolean) obj);
        }
        return true;
    }

    @Override
    public final void setHighlighted(boolean z) {
        this.highlighted = z;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setPinned(boolean z) {
        this.pinned = z;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setExpanded(boolean z) {
        this.expanded = z;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setChecked(boolean z) {
        this.checked = z;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setSelectable(boolean z) {
        this.selectable = z;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void setSession(Session session) {
        this.session = session;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setLoading(boolean z) {
        this.loading = z;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }
}
