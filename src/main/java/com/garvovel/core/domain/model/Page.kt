/*
 * Holds one serializable page of a series and picks that page's image from its parent series by
 * page type. It also decides whether the page's answer should be saved.
 */
package com.garvovel.core.domain.model

import app.enums.PageType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class Page(
    override val id: Long,
    val type: PageType? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val sessionId: Long? = null,
    val seriesId: Long? = null,
    val content: String? = null,
    val mediaUrl: String? = null,
    val cta: String? = null,
    val position: Int? = null,
    val gradientStartColorHex: String? = null,
    val gradientEndColorHex: String? = null,
    val backgroundImageUrl: String? = null,
    val headerImageURLString: String? = null,
    val allowedSelectNumber: Int? = null,
    val allowOtherAnswer: Boolean = false,
    val placeholderText: String? = null,
    val evbeBexID: Long? = null,
) : BaseModel() {

    /**
     * Because this is declared in the class body rather than the constructor, it is left out of
     * the data class's equals, hashCode, copy and toString, so two pages with different sections
     * still compare equal.
     */
    var pageSections: List<PageSection>? = null

    var quizItems: List<QuizItem>? = null

    /**
     * Returns a URL from the parent series, not from this page. For example, a MEDIA_PAGE gets
     * fullScreenUrl, while a null type falls through to learningScreenUrl.
     */
    fun getPageImageUrl(parentSeries: Series): String? {
        return when (type) {
            PageType.INTRO_PAGE -> {
                parentSeries.learningScreenUrl
            }
            PageType.MEDIA_PAGE -> {
                parentSeries.fullScreenUrl
            }
            PageType.SELECTION_PAGE, PageType.QUIZ_TYPING_PAGE -> {
                parentSeries.formSelectUrl
            }
            else -> {
                parentSeries.learningScreenUrl
            }
        }
    }

    /**
     * Only INTRO_PAGE returns false, so a page with a null type still reports that its answer
     * should be saved.
     */
    fun shouldSaveAnswer(): Boolean {
        return type != PageType.INTRO_PAGE
    }

}
