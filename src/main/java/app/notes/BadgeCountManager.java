package app.notes;

import app.util3.ElementEncoder;


import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.Clock;
import kotlinx.datetime.DateTimeUnit;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.LocalTime;

import app.melrovik.WelteRioListResponse;

import usersession.dto.UnreadEvvoToResponse;
import usersession.dto.UserSessionResponse;

import kotlinx.datetime.TimeZoneKt;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.legacy.model.events.BadgeCountEvent;
import com.garvovel.core.domain.model.CoachingSession;
import com.garvovel.core.domain.model.Message;
import com.garvovel.core.domain.model.Reminder;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import com.garvovel.core.domain.model.UserReminder;
import com.garvovel.core.domain.model.WelteRio;

import kotlinx.serialization.internal.StringSerializer;

import java.time.LocalDate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import norvabex.CoachingSessionDto;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.di.ServiceLocator;
import app.startup2.AppContext;
import app.badge.AppIconBadge;
import app.requests.CoachingSessionMapper;
import dto.responses.GetCoachingSessionResponse;
import dto.responses.MessageListResponse;
import kotlinx.serialization.json.Json;
import app.net.JsonHolder;
import app.time.DateTimeFormattingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.content.Context;

public final class BadgeCountManager {
    public static BadgeCountManager instance;

    public int completedSessionCount;
    public int unreadMessageCount;
    public int sessionReminderFlag;
    public boolean reminderActive;

    /** The shared manager, created on first use and registered on the EventBus for the responses it counts. */
    public static synchronized BadgeCountManager getInstance() {
        if (instance == null) {
            instance = new BadgeCountManager();
            org.greenrobot.eventbus.EventBus.getDefault().register(instance);
        }
        return instance;
    }

    // The three counts that make up the badge, under the names DataController.reset() clears them by.
    public int getActivityCount() { return completedSessionCount; }
    public void setActivityCount(int count) { completedSessionCount = count; }
    public int getMessageCount() { return unreadMessageCount; }
    public void setMessageCount(int count) { unreadMessageCount = count; }
    public int getNotificationCount() { return sessionReminderFlag; }
    public void setNotificationCount(int count) { sessionReminderFlag = count; }

    public static boolean isAccountDateToday() {
        User user = ServiceLocator.getNoteCache().getUser();

        Object obj;
        Long id = user != null ? Long.valueOf(user.getId()) : null;
        if (id == null) {
            obj = null;
        } else {
            try {
                String readString = ElementEncoder.getSharedString(user.getId() + "account_timestamp");
                if (readString == null) {
                    obj = null;
                } else {
                    Json jsonCodec = JsonHolder.json;
                    jsonCodec.getClass();
                    obj = jsonCodec.decodeFromString(StringSerializer.INSTANCE, readString);
                }
            } catch (Exception e) {
                obj = null;
            }
        }


        String timestamp = (String) obj;
        boolean z = true;
        // without a stored timestamp the check passes
        if (timestamp == null) {
            return true;
        }
        LocalDateTime parseDateTime = DateTimeFormattingKt.parseDate(timestamp, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (parseDateTime == null) {
            return false;
        }
        Clock clock = Clock.System.INSTANCE;
        LocalDateTime now = TimeZoneKt.toLocalDateTime(clock.now(), TimeZone.Companion.currentSystemDefault());

        LocalTime timeOfDay = new LocalTime(4, 0, 0, 0);
        DateTimeUnit.Companion.getClass();

        LocalDateTime shift = ConvertersKt.toKotlinLocalDateTime(ConvertersKt.toJavaLocalDateTime(parseDateTime).plusDays(1));
        Object localDateCompanion = kotlinx.datetime.LocalDate.Companion;
        LocalDate localDate = ConvertersKt.toJavaLocalDateTime(shift).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");

        kotlinx.datetime.LocalDate localDateValue = ConvertersKt.toKotlinLocalDate(localDate);
        new LocalDateTime(localDateValue, timeOfDay);

        if (!now.getDate().equals(shift.getDate())) {
            z = false;
        }
        return z;
    }

    public final int countCompletedSessions() {

        List welteRio = ServiceLocator.getNoteCache().getWelteRio();

        // reset the count
        this.completedSessionCount = 0;

        Iterator it = welteRio.iterator();

        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        while (it.hasNext()) {
            Object next = it.next();

            Intrinsics.checkNotNullExpressionValue(next, "next(...)");

            WelteRio series = (WelteRio) next;

            for (Number number : series.getSessionIds()) {

                Session session = (Session) ServiceLocator.getNoteCache().sessionsById.get((int) number.longValue());

                if (session != null && series.getCompletedSessionWithTimestamps().get(session.getId()) != null) {
                    this.completedSessionCount++;
                }
            }
        }

        return this.completedSessionCount;
    }

    public final int countUnreadMessages() {
        int i = 0;

        List messages = ServiceLocator.getNoteCache().getItems();

        Intrinsics.checkNotNullParameter(messages, "<this>");

        Iterable<Message> iterable = (Iterable<Message>) messages;
        User user = ServiceLocator.getNoteCache().getUser();
        Long userId = user != null ? Long.valueOf(user.getId()) : null;

        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Message message : iterable) {

                if (message.getId() == 0 || Intrinsics.areEqual(message.getUserId(), userId) || message.getReadAt() != null ||
                        ++i >= 0) {
                    continue;
                }
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        this.unreadMessageCount = i;
        return i;
    }


    public final void updateBadgeCount() {
        this.sessionReminderFlag = this.reminderActive && isAccountDateToday() ? 1 : 0;
        countCompletedSessions();
        countUnreadMessages();
        int state = MainApplication.state;
        Context context = AppContext.context;
        AppIconBadge.setCount(ServiceLocator.getContext(), this.unreadMessageCount + this.sessionReminderFlag + this.completedSessionCount);
        EventBus.getDefault().post(new BadgeCountEvent());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageResponse(GetCoachingSessionResponse todaysCoachMessage) {

        Intrinsics.checkNotNullParameter(todaysCoachMessage, "getCoachingSessionResponse");

        updateBadgeCount();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(CoachingSessionDto coachingSessionDto) {
        boolean eligible;
        Reminder reminder = ServiceLocator.reminderCache().reminderBindings.get(0L);
        User user = ServiceLocator.getNoteCache().getUser();
        UserReminder userReminder = null;

        if (user != null && user.isPaired()) {
            User pairedUser = ServiceLocator.getNoteCache().getUser();
            eligible = pairedUser != null && pairedUser.isPaired();
        } else {
            eligible = isAccountDateToday();
        }
        if ((reminder == null || (userReminder = reminder.getUserReminder()) == null || !userReminder.getActive()) && !eligible) {
            this.reminderActive = false;
            int state = MainApplication.state;
            Context context = AppContext.context;
            AppIconBadge.setCount(ServiceLocator.getContext(), 0);
        } else {
            CoachingSession session = coachingSessionDto != null ? CoachingSessionMapper.toCoachingSession(coachingSessionDto) : null;

            if (session != null) {
                UserReminder activeReminder = null;

                if (!session.isOpened()) {

                    if (reminder != null) {
                        activeReminder = reminder.getUserReminder();
                    }

                    if (activeReminder != null && activeReminder.getActive()) {

                        this.reminderActive = true;
                        int state = MainApplication.state;
                        Context context = AppContext.context;
                        AppIconBadge.setCount(ServiceLocator.getContext(), 1);
                        updateBadgeCount();
                        return;
                    }
                }
            }

            this.reminderActive = false;
            int state = MainApplication.state;
            Context context = AppContext.context;
            AppIconBadge.setCount(ServiceLocator.getContext(), 0);
        }
        updateBadgeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageResponse(MessageListResponse messagesResponse) {

        Intrinsics.checkNotNullParameter(messagesResponse, "messageListResponse");

        updateBadgeCount();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(UnreadEvvoToResponse unreadEvvoToResponse) {
        updateBadgeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(WelteRioListResponse welteRioListResponse) {
        updateBadgeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(UserSessionResponse userSessionResponse) {
        updateBadgeCount();
    }
}
