package app.data.reminder

import app.enums.CadenceType
import app.enums.TopicRecordType
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.TopicRecord
import com.garvovel.core.domain.model.UserReminder
import com.garvovel.core.utils.ReminderResponse
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object ReminderMapper {
  fun toReminders(response: ReminderResponse?): List<Reminder> {
    return response?.data?.map { data ->
      val id = data.id!!
      val attrName = data.attributes.name
      val attrCadenceStr = data.attributes.cadence
      val attrCadence = attrCadenceStr?.let {
        // Null, blank or unknown cadence falls back to daily, so the reminder always has a
        // cadence.
        if (!it.isBlank()) CadenceType.fromValue(it) ?: CadenceType.DAILY else CadenceType.DAILY
      } ?: CadenceType.DAILY
      // Times are shown in the device's zone, not the reminder's own timeZone field; changing
      // device zone moves the displayed time.
      val systemTimeZone = TimeZone.currentSystemDefault()
      val attrTime = data.attributes.time.toLocalDateTime(systemTimeZone)

      val userReminderJson = data.attributes.userReminder
      val userReminder = if (userReminderJson != null) {
        UserReminder(
          userReminderJson.id!!,
          userReminderJson.userId,
          userReminderJson.reminderId,
          userReminderJson.time?.toLocalDateTime(TimeZone.currentSystemDefault()),
          userReminderJson.cadence?.let { CadenceType.fromValue(it) },
          userReminderJson.active,
          userReminderJson.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
          userReminderJson.updatedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
          userReminderJson.day,
          userReminderJson.dayNumber
        )
      } else null

      // Records are ordered by start ascending, e.g. starts 9, 3, 5 become 3, 5, 9.
      val records = data.relationships.topicRecords.data.map { record ->
        TopicRecord(
          record.id!!,
          record.start,
          record.end,
          TopicRecordType.fromValue(record.type),
          record.count
        )
      }.sortedWith(compareBy(naturalOrder()) { it.start })

      Reminder(
        id,
        data.type,
        attrName,
        data.attributes.title,
        data.attributes.startDate,
        attrTime,
        data.attributes.endDate,
        data.attributes.customCadence,
        attrCadence,
        data.attributes.timeZone,
        data.attributes.priority,
        userReminder,
        records
      )
    } ?: emptyList()
  }
}
