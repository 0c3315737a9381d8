/*
 * Turns a nullable reminder list response into domain Reminder objects, one per item, and returns
 * an empty list when the response or its data is null. Each item's cadence falls back to DAILY,
 * its times are converted into the device's current zone, its nested user reminder is mapped when
 * present, and its topic records go through TopicRecordMapper and are sorted by topicId before
 * everything is passed to the Reminder constructor.
 */
package app.data.reminder

import app.enums.CadenceType
import app.enums.CadenceTypeCompanion
import com.garvovel.core.domain.model.Reminder
import app.topics.dto.TopicRecordData
import com.garvovel.core.domain.model.UserReminder
import reminder.dto.responses.ReminderData
import reminder.dto.responses.ReminderListResponse
import topics.TopicRecordMapper
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object ReminderMapper {
  fun toReminders(response: ReminderListResponse?): List<Reminder> {
    // Every item is cast to ReminderData, so an element of any other type throws
    // ClassCastException and the whole mapping fails.
    return response?.data?.map { data -> data as ReminderData
      // A missing id throws a NullPointerException and aborts the whole list, not just this item.
      val id = data.id!!
      val attributes = data.attributes
      val attrCadenceStr = attributes.defaultCadence
      val attrCadence = attrCadenceStr?.let {
        // Blank text or a null result from fromValue both give DAILY, and so does a null string,
        // so "", "  " and an unrecognised value all become DAILY.
        if (!it.isBlank()) CadenceTypeCompanion.fromValue(it) ?: CadenceType.DAILY else CadenceType.DAILY
      } ?: CadenceType.DAILY
      // Times are shown in the device's zone; changing the device zone moves the displayed
      // time.
      val systemTimeZone = TimeZone.currentSystemDefault()
      val attrTime = attributes.defaultTime?.toLocalDateTime(systemTimeZone)

      val userReminderJson = attributes.userReminder
      val userReminder = if (userReminderJson != null) {
        // Unlike the reminder's default cadence, this cadence is not defaulted and stays null when
        // absent or unmatched, while a missing id throws.
        UserReminder(
          userReminderJson.id!!,
          userReminderJson.userId,
          userReminderJson.reminderId,
          userReminderJson.time?.toLocalDateTime(TimeZone.currentSystemDefault()),
          userReminderJson.cadence?.let { CadenceTypeCompanion.fromValue(it) },
          userReminderJson.active,
          userReminderJson.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
          userReminderJson.updatedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
          userReminderJson.day,
          userReminderJson.dayNumber
        )
      } else null

      // Records are ordered by topic id ascending, e.g. 9, 3, 5 become 3, 5, 9.
      val records = (data.relationships?.topicRecords?.data ?: emptyList<Any>()).map { record ->
        TopicRecordMapper.toTopicRecord(record as TopicRecordData)
      }.sortedWith(compareBy(naturalOrder()) { it.topicId })

      // Arguments are positional, so their order must match the Reminder constructor exactly.
      Reminder(
        id,
        attributes.title,
        attributes.text,
        attributes.description,
        attrTime,
        attributes.category,
        attributes.position,
        attrCadence,
        attributes.defaultDay,
        attributes.defaultDayNumber,
        userReminder,
        records
      )
    } ?: emptyList()
  }
}
