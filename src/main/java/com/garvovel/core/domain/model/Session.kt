/*
 * Session model holding display metadata from its constructor, plus pages, session type and a
 * details flag that are set after construction. Its predicates classify the session by sessionType
 * and by the types of its pages. Equality and hashing use only the id.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import app.enums.PageType
import app.enums.SessionType
import kotlinx.serialization.Serializable

@Serializable
data class Session(
    override val id: Long,
    val thumbnailImageUrl: String? = null,
    val heroImageURL: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val position: Int?,
    val minutes: Int? = null,
    val backgroundColors: String? = null,
    val seriesId: Long? = null,
    val seriesTitle: String? = null,
    val backgroundImageURL: String? = null,
    val mediaURL: String? = null,
    val researchCitations: List<String> = emptyList(),
    val isLastPageResults: Boolean = false,
    val evbeBexIDs: List<Long> = emptyList()
) : BaseModel() {
    /**
     * These body properties are not constructor parameters, so copy() resets them to their
     * defaults.
     */
    var pages: List<Page> = emptyList()
    var sessionType: SessionType? = null
    var fullDetails: Boolean = false

    fun hasQuizQuestions(): Boolean {
        return pages.any { page -> page.type == PageType.SELECTION_PAGE || page.type == PageType.SELECTED_PAGE || page.type == PageType.QUIZ_TYPING_PAGE }
    }


    // Data class equality would compare every constructor field; only the id is compared here
    override fun equals(other: Any?): Boolean {
        // This requires the exact runtime class, not just an is-check, so a subclass instance
        // never equals a Session.
        return if (other != null && Session::class.java == other::class.java) {
            this.id == (other as Session).id
        } else
            false
    }

    override fun hashCode(): Int = this.id.hashCode()

    fun isAssessment1(): Boolean =
        sessionType == SessionType.ASSESSMENT_1 || sessionType == SessionType.ASSESSMENT

    fun isAssessment2(): Boolean =
        sessionType == SessionType.ASSESSMENT_2 || sessionType == SessionType.ASSESSMENT2

    fun isMediaSession(): Boolean = pages.any { it.type == PageType.MEDIA_PAGE }

    fun isSingleSession(): Boolean = seriesId == null

    /**
     * Sessions of type ASSESSMENT_1 or ASSESSMENT are decided by type alone: only ASSESSMENT gives
     * true, and pages are ignored.
     */
    fun shouldShowResultsPage(): Boolean {
        if (isAssessment1()) {
            return sessionType != null && sessionType == SessionType.ASSESSMENT
        }
        
        // Check pages for results page
        pages.forEach { page ->
            if (page.type == PageType.QUIZ_RESULTS) {
                // onEach returns its list, so the elvis return runs only when pageSections is
                // null. That ends the whole scan with false, even if a later results page would
                // match.
                page.pageSections?.onEach {
                    if (it.type == PageType.STRENGTH_PAGE_SECTIONS || it.type == PageType.WEAKNESS_PAGE_SECTIONS) {
                        return true
                    }
                } ?: return false
            }
        }
        
        // Reached when no QUIZ_RESULTS page has a strength or weakness section, including when
        // pages is empty.
        return false
    }
}
