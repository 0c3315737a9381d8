/*
 * Maps message DTOs into domain Message objects. toMessage does the per-item work: it takes the id
 * and coach id, converts the optional start and end times with StringResources.toReminderTime and
 * copies the text fields. toMessageList and toMessageListFromPage run the same loop over a
 * TodaysCoachMessage or a MessagesResponse and keep the source order.
 */
package message.mapper;

import Te.A_2;
import Te.E_2;
import Te.t_2;

import Y7.f_2;

import app.lambdas.StringResources;

import com.garvovel.core.domain.model.Message;

import java.util.ArrayList;
import java.util.Iterator;

import kd.m_2;

import messages.MessageContent;
import messages.MessageItem;
import messages.MessagesResponse;
import messages.TodaysCoachMessage;

public final class MessageMapper {
   public static final MessageMapper INSTANCE;

   static {
      MessageMapper mapper = new MessageMapper();
      INSTANCE = mapper;
   }

   public static Message toMessage(MessageItem item) {
      Long id = item.id;
      f_2.y(id);
      // id must be non-null, because unboxing a null Long throws NullPointerException. content is
      // dereferenced as well, so it must be non-null too.
      long idValue = id;
      MessageContent content = item.content;
      Long coachId = content.coachId;
      t_2 time = content.startTime;
      A_2 endTime = null;
      A_2 startTime;
      if (time != null) {
         startTime = StringResources.toReminderTime(E_2.Companion, time);
      } else {
         startTime = null;
      }

      time = content.endTime;
      if (time != null) {
         endTime = StringResources.toReminderTime(E_2.Companion, time);
      }

      // In this argument order, startTime sits between subtitle and description, and endTime comes
      // last.
      return new Message(idValue, coachId, content.title, content.subtitle, startTime, content.description, endTime);
   }

   public static ArrayList toMessageList(TodaysCoachMessage response) {
      f_2.D("response", response);
      Iterable messages = (Iterable)response.messages;
      ArrayList list = new ArrayList(m_2.C0(messages, 10));
      Iterator iterator = messages.iterator();

      while(iterator.hasNext()) {
         list.add(toMessage((MessageItem)iterator.next()));
      }

      return list;
   }

   public static ArrayList toMessageListFromPage(MessagesResponse response) {
      f_2.D("response", response);
      Iterable messages = (Iterable)response.messages;
      ArrayList list = new ArrayList(m_2.C0(messages, 10));
      Iterator iterator = messages.iterator();

      while(iterator.hasNext()) {
         list.add(toMessage((MessageItem)iterator.next()));
      }

      return list;
   }
}
