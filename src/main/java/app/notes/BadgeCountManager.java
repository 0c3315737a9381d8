package app.notes;

import kotlinx.serialization.encoding.AbstractEncoder;
import Rd.QuizDataCache;

import Te.ReminderTime;
import Te.TimeReference;
import Te.DateTimeConstants;
import Te.DateTimeFactory;
import Te.LocalDateValue;
import Te.TimeOfDay;

import app.melrovik.WelteRioListResponse;

import usersession.dto.UnreadEvvoToResponse;
import usersession.dto.UserSessionResponse;

import app.lambdas.StringResources;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.legacy.model.events.BadgeCountEvent;
import com.garvovel.core.domain.model.CoachingSession;
import com.garvovel.core.domain.model.Message;
import com.garvovel.core.domain.model.Reminder;
import com.garvovel.core.domain.model.Session;
import com.garvovel.core.domain.model.User;
import reminder.dto.responses.UserReminder;
import com.garvovel.core.domain.model.WelteRio;

import serialization.StringDeserializer;

import j$.time.LocalDate;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import norvabex.CoachingSessionDto;

import org.greenrobot.eventbus.ThreadMode;

import Af.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.di.ServiceLocator;
import app.startup2.AppContext;
import hf.BadgeUpdater;
import ga.CoachingSessionMapper;
import y9.TodaysCoachMessage;
import y9.MessagesResponse;
import ef.JsonCodec;
import jb.JsonFormats;
import h8.CommonUtils;
import Y7.NullChecks;
import Vf.DateUtils;

import android.content.Context;

public final class BadgeCountManager {
    public static BadgeCountManager instance;

    public int completedSessionCount;
    public int unreadMessageCount;
    public int sessionReminderFlag;
    public boolean reminderActive;

    public static boolean isAccountDateToday() {
        User user = ServiceLocator.getNoteCache().getUser();

        Object obj;
        Long id = user != null ? Long.valueOf(user.getId()) : null;
        if (id == null) {
            obj = null;
        } else {
            try {
                String readString = AbstractEncoder.readString(user.getId() + "account_timestamp");
                if (readString == null) {
                    obj = null;
                } else {
                    JsonCodec jsonCodec = JsonFormats.DEFAULT;
                    jsonCodec.getClass();
                    obj = jsonCodec.decodeFromString(StringDeserializer.INSTANCE, readString);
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
        ReminderTime parseDateTime = CommonUtils.parseDateTime(timestamp, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (parseDateTime == null) {
            return false;
        }
        TimeReference clock = DateUtils.getClock();
        ReminderTime now = StringResources.now(DateTimeFactory.Companion, clock);

        TimeOfDay timeOfDay = new TimeOfDay(4, 0, 0, 0);
        DateTimeConstants.Companion.getClass();

        ReminderTime shift = DateUtils.shift(parseDateTime, DateTimeConstants.SHIFT_UNIT, 1);
        Object localDateCompanion = LocalDateValue.Companion;
        LocalDate localDate = shift.dateTime.toLocalDate();
        NullChecks.checkExpression("toLocalDate(...)", localDate);

        LocalDateValue localDateValue = new LocalDateValue(localDate);
        new ReminderTime(localDateValue, timeOfDay);

        if (!DateUtils.isSameDate(now, shift)) {
            z = false;
        }
        return z;
    }

    public final int countCompletedSessions() {

        List welteRio = ServiceLocator.getNoteCache().getWelteRio();

        // reset the count
        this.completedSessionCount = 0;

        Iterator it = welteRio.iterator();

        NullChecks.checkExpression("iterator(...)", it);

        while (it.hasNext()) {
            Object next = it.next();

            NullChecks.checkExpression("next(...)", next);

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

        NullChecks.checkParameter("<this>", messages);

        Iterable<Message> iterable = (Iterable<Message>) messages;

        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Message message : iterable) {

                if (message.getId() == 0 || message.getId() == message.getId() || message.getReadAt() != null ||
                        ++i >= 0) {
                    continue;
                }
                DateUtils.throwCountOverflow();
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
        BadgeUpdater.update(ServiceLocator.getContext(), this.unreadMessageCount + this.sessionReminderFlag + this.completedSessionCount);
        EventBus.getDefault().post(new BadgeCountEvent());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageResponse(TodaysCoachMessage todaysCoachMessage) {

        NullChecks.checkParameter("getCoachingSessionResponse", todaysCoachMessage);

        updateBadgeCount();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSuccessResponse(CoachingSessionDto coachingSessionDto) {
        boolean eligible;
        Reminder reminder = QuizDataCache.getReminder();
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
            BadgeUpdater.update(ServiceLocator.getContext(), 0);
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
                        BadgeUpdater.update(ServiceLocator.getContext(), 1);
                        updateBadgeCount();
                        return;
                    }
                }
            }

            this.reminderActive = false;
            int state = MainApplication.state;
            Context context = AppContext.context;
            BadgeUpdater.update(ServiceLocator.getContext(), 0);
        }
        updateBadgeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageResponse(MessagesResponse messagesResponse) {

        NullChecks.checkParameter("messageListResponse", messagesResponse);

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
