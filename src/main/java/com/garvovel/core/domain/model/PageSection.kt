package com.garvovel.core.domain.model

import app.enums.PageType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * A block of a page (strengths, weaknesses, a reminder offer...); reminderId names the reminder a
 * reminders section offers.
 */
@Serializable
data class PageSection(
    override val id: Long,
    val type: PageType? = null,
    val pageId: Long,
    val subtitle: String,
    val position: Int,
    val content: String,
    val reminderId: Long? = null,
) : BaseModel()
