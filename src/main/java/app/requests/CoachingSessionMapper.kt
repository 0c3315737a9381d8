/*
 * Turns a coaching response into a CoachingSession. The included resources are narrowed to
 * CoachingPages, the session's page relationship picks which of them are pages, and each page
 * collects the quiz items named by its own relationship. Quiz items share the included list with
 * pages and are told apart only by their type string. Pages and items are each sorted by position.
 */
package app.requests

import app.enums.CoachPageTypeCompanion
import com.garvovel.core.domain.model.CoachPage
import com.garvovel.core.domain.model.CoachQuizItem
import com.garvovel.core.domain.model.CoachingSession
import norvabex.CoachingPages
import norvabex.CoachingSessionDto

/**
 * Maps a coaching-sessions response ({data: the session, included: its pages and their quiz
 * items}) into the domain CoachingSession, pages and quiz items ordered by position.
 */
object CoachingSessionMapper {

    @JvmStatic
    fun toCoachingSession(response: CoachingSessionDto): CoachingSession {
        // A response without its session or a session without an id throws.
        val session = response.data!!
        val attributes = session.attributes
        // Included entries of any other class are dropped before pages or items are looked up.
        val included = response.included.orEmpty().filterIsInstance<CoachingPages>()
        // Relationship entries that aren't ResourceBase, or that have no id, are skipped.
        val pageIds = session.relationships?.coachingPages?.data.orEmpty()
            .mapNotNull { (it as? app.error.dto.ResourceBase)?.id }
        // An empty id list keeps every non-item entry as a page, and otherwise only listed ids
        // count. compareBy puts null positions before all others.
        val pages = included
            .filter { it.type != QUIZ_ITEMS && (pageIds.isEmpty() || it.id in pageIds) }
            .map { page -> toPage(page, included) }
            .sortedWith(compareBy { it.position })
        // The two flags are false unless the attribute is exactly true.
        return CoachingSession(
            id = session.id!!,
            type = session.type,
            position = attributes?.position,
            title = attributes?.title,
            isCompleted = attributes?.isComplete == true,
            isOpened = attributes?.isOpened == true,
            pages = pages,
        )
    }

    /** RequestFetcher's name for [toCoachingSession]. */
    @JvmStatic
    fun toResult(response: CoachingSessionDto): CoachingSession = toCoachingSession(response)

    private fun toPage(page: CoachingPages, included: List<CoachingPages>): CoachPage {
        val attributes = page.attributes
        // Relationship entries without an id are skipped.
        val itemIds = page.relationships?.coachingQuizItem?.data.orEmpty().mapNotNull { it.id }
        // Items are searched in the whole included list. An item's own type attribute, not its
        // resource type, decides its page type, and an item without an id throws.
        val items = included
            .filter { it.type == QUIZ_ITEMS && it.id in itemIds }
            .map { item ->
                CoachQuizItem(
                    id = item.id!!,
                    type = pageType(item.attributes?.type),
                    title = item.attributes?.title,
                    coachingPageId = item.attributes?.coachingPageId,
                    position = item.attributes?.position,
                    nextPageId = item.attributes?.nextPageId,
                )
            }
            .sortedWith(compareBy { it.position })
        // The page type falls back to the resource type when the attributes carry none. A page
        // without an id throws.
        return CoachPage(
            id = page.id!!,
            coachingSessionId = attributes?.coachingSessionId,
            type = pageType(attributes?.type ?: page.type),
            title = attributes?.title,
            content = attributes?.content,
            cta = attributes?.cta,
            position = attributes?.position,
            nextPageId = attributes?.nextPageId,
            quizItems = items,
        )
    }

    /** The page type named by value; an unknown or missing value gives null. */
    private fun pageType(value: String?) = value?.let { runCatching { CoachPageTypeCompanion.fromValue(it) }.getOrNull() }

    /**
     * The resource type string that marks quiz items among the included entries.
     */
    private const val QUIZ_ITEMS = "coaching-quiz-items"
}

/** The view models' form of [CoachingSessionMapper.toCoachingSession]. */
fun CoachingSessionDto.toCoachingSession(): CoachingSession = CoachingSessionMapper.toCoachingSession(this)
