package com.garvovel.core.domain.model.extensions

import app.enums.TopicRecordType
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.TopicRecord

/**
 * Filters topics and returns only those that contain records with the specified TopicRecordType.
 *
 * @param recordType The type of topic record to filter by
 * @return List of topics that contain at least one record of the specified type
 */
private fun List<Topic>?.filterTopicsByRecordType(recordType: TopicRecordType): List<Topic> {
    // A null list yields an empty list. Topic order is kept, and a topic needs only one matching
    // record to pass.
    return this?.filter { topic ->
        topic.records.any { it.topicalType == recordType }
    } ?: emptyList()
}

/**
 * A topic holding several record types appears in each matching list.
 */
fun List<Topic>?.filterTopicsByWorkshops(): List<Topic> = filterTopicsByRecordType(TopicRecordType.WORKSHOP)

fun List<Topic>?.filterTopicsByReminder(): List<Topic> = filterTopicsByRecordType(TopicRecordType.REMINDER)

fun List<Topic>?.filterTopicsBySeries(): List<Topic> = filterTopicsByRecordType(TopicRecordType.SERIES)




/**
 * Gets topic records filtered by the specified type.
 *
 * @param recordType The type of topic record to filter by
 * @return List of topic records of the specified type
 */
private fun Topic?.getRecordsByType(recordType: TopicRecordType): List<TopicRecord> {
    // A null topic or null records both give an empty list. Record order is kept.
    return this?.records?.filter { it.topicalType == recordType } ?: emptyList()
}

/**
 * Gets each reminder from the topic.
 */
fun Topic?.getReminderRecords(): List<TopicRecord> = getRecordsByType(TopicRecordType.REMINDER)

fun Topic?.getSeriesRecords(): List<TopicRecord> = getRecordsByType(TopicRecordType.SERIES)

fun Topic?.getWorkshopRecords(): List<TopicRecord> = getRecordsByType(TopicRecordType.WORKSHOP)
