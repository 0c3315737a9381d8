/*
 * Four independent mappers, each reading its own subset of the shared included-resource attributes
 * to build one domain model. Required values are asserted non-null, so a missing id or key throws
 * NullPointerException rather than producing a partial model.
 */
package mappers

import app.enums.TopicRecordTypeCompanion
import app.workshop3.WorkshopIncludedResponse
import com.garvovel.core.domain.model.TopicRecord
import com.garvovel.core.domain.model.WorkshopCategory
import com.garvovel.core.domain.model.WorkshopHost
import com.garvovel.core.domain.model.WorkshopReview

/**
 * Maps the resources included with a workshop (reviews, hosts, workshop categories, topic records)
 * into domain models. All of them share one attributes class; each mapper reads its own keys.
 */
object ReviewMapper {
    /**
     * Every mapper requires the resource id, and a null id throws.
     */
    fun getReviewsInfo(item: WorkshopIncludedResponse): WorkshopReview = item.attributes.let {
        WorkshopReview(item.id!!, it.name, it.description, it.reviewerLocation, it.thumbnailImageUrl)
    }

    fun getHostsInfo(item: WorkshopIncludedResponse): WorkshopHost = item.attributes.let {
        WorkshopHost(item.id!!, it.title, it.firstName, it.lastName, it.bio, it.acceptingNewClients, it.heroImageUrl, it.thumbnailImageUrl)
    }

    /** A workshop's place in a category: the category's id, title and position, and the workshop's position in it. */
    fun getCategoriesInfo(item: WorkshopIncludedResponse): WorkshopCategory = item.attributes.let {
        // The category id is required and throws when missing, while a missing category title
        // becomes an empty string.
        WorkshopCategory(item.id!!, it.workshopCategoryId!!, it.workshopCategoryTitle.orEmpty(), it.workshopCategoryPosition, it.workshopPosition)
    }

    fun getTopicsInfo(item: WorkshopIncludedResponse): TopicRecord = item.attributes.let {
        // Topic id and topicable id are required; the topicable type string is converted by
        // TopicRecordTypeCompanion.fromValue.
        TopicRecord(item.id!!, it.topicId!!, it.topicableId!!, TopicRecordTypeCompanion.fromValue(it.topicableType), it.position)
    }
}
