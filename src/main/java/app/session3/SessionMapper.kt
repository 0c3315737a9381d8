/*
 * Converts session API responses, made of primary data plus an included list, into domain Session
 * objects with their Page, PageSection and QuizItem children. parseSessionResponse builds one
 * detailed session: it resolves the session type from the included list, then builds pages, their
 * sections and their quiz items, each sorted by position. parseSessionList (through toSessions)
 * and parseSessionPages build lighter sessions whose pages carry only id and type, and
 * parseSessionPages resolves no session type. Every path starts from toSession for the shared
 * scalar fields.
 */
package app.session3

import usersession.dto.UnreadEvvoToResponse
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.PageSection
import com.garvovel.core.domain.model.QuizItem
import com.garvovel.core.domain.model.Session
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.session.dto.EvbeBexData as ConceptData
import app.session.dto.SessionPageData as PageData
import app.session.dto.QuizItemData
import app.session.dto.SessionData
import app.session.dto.SessionDetailResponse
import app.session.dto.SessionIncluded
import app.session.dto.SessionListResponse
// the scrambled enum names stand for the companions that hold the enums' static fromValue
import app.enums.PageTypeCompanion as QuizPageType
import app.enums.UnknownFallbackCompanion as SessionType
import app.enums.TagType
import app.enums.TagTypeCompanion
import app.session.dto.PageSectionData

object SessionMapper {

    @JvmStatic
    fun parseSessionResponse(response: SessionDetailResponse): Session {
        val sessionData = response.data
        val session = toSession(sessionData)

        // Only this method sets fullDetails; the list mappers below build pages with id and type
        // only.
        session.fullDetails = true

        val sessionTypeId = sessionData.relationships?.sessionType?.data?.id
        // The one included list feeds the session-type lookup, the page list and the section list
        // below.
        val includedList = response.included as List<SessionIncluded>

        if (sessionTypeId != null) {
            // Matching on both id and the "session-types" type keeps an included page or section
            // that shares the id from being taken; if nothing matches or the title is null,
            // sessionType is left as toSession set it.
            val sessionTypeTitle = includedList.firstOrNull {
                it.id == sessionTypeId && it.type == "session-types"
            }?.attributes?.title

            if (sessionTypeTitle != null) {
                session.sessionType = SessionType.fromValue(sessionTypeTitle)
            }
        }

        // A type of "pages" passes this filter but "page-sections" does not, because its hyphen
        // breaks the substring, so the two lists stay apart.
        val pageDataList = includedList.filter { it.type?.contains("pages") == true }
        val sectionDataList = includedList.filter { it.type?.contains("page-sections") == true }

        val domainPages = pageDataList.map { pageData: SessionIncluded ->
            val attrs = pageData.attributes
            // Background colors arrive as a comma separated "start,end" pair
            val (startColor, endColor) = if (attrs.backgroundColors.isNullOrEmpty()) {
                Pair(null, null)
            } else {
                // "#111,#222" gives start "#111" and end "#222"; a value with no comma gives the
                // same string for both, a value with three parts keeps only the first and last,
                // and spaces are not trimmed.
                val splitList = attrs.backgroundColors.split(",")
                Pair(splitList.first(), splitList.last())
            }

            // A page with a null id throws here and aborts the whole parse; allowOtherAnswer falls
            // back to false.
            val page = Page(
                id = pageData.id!!,
                type = pageData.type?.let { QuizPageType.fromValue(it) },
                title = attrs.title,
                subtitle = attrs.subtitle,
                sessionId = attrs.sessionId,
                seriesId = attrs.seriesId,
                content = attrs.content,
                mediaUrl = attrs.mediaUrl,
                cta = attrs.cta,
                position = attrs.position,
                gradientStartColorHex = startColor,
                gradientEndColorHex = endColor,
                backgroundImageUrl = attrs.backgroundImageUrl,
                headerImageURLString = attrs.heroImageUrl,
                allowedSelectNumber = attrs.allowedSelectNumber,
                allowOtherAnswer = attrs.allowOtherAnswer ?: false,
                placeholderText = attrs.placeholderText,
                evbeBexID = pageData.relationships?.evbeBex?.data?.id
            )

            // The page relationship holds only section ids; the section attributes come from
            // sectionDataList, matched by id. A missing or empty list leaves pageSections null,
            // not an empty list.
            val sectionRefs = pageData.relationships?.pageSections?.data as List<PageSectionData>?

            page.pageSections = if (sectionRefs.isNullOrEmpty()) {
                null
            } else {
                // References with no matching included section are dropped by mapNotNull, so a
                // section can be silently lost.
                sectionRefs.mapNotNull { pageSection ->
                    val sectionData = sectionDataList.find { it.id == pageSection.id }

                    sectionData?.let {
                        // pageId, subtitle, position and content are forced non-null, so one
                        // incomplete included section makes the whole parse throw.
                        PageSection(
                            id = it.id!!,
                            type = it.type?.let { type -> QuizPageType.fromValue(type) },
                            pageId = it.attributes.pageId!!,
                            subtitle = it.attributes.subtitle!!,
                            position = it.attributes.position!!,
                            content = it.attributes.content!!,
                            reminderId = it.attributes.reminderId
                        )
                    }
                }.sortedBy { it.position }
            }

            val sessionPage = page

            // Quiz items are read straight from the relationship data, not from the included list;
            // when it is null, quizItems is never assigned.
            val quizItems = pageData.relationships?.quizItems?.data as List<QuizItemData>?

            if (quizItems != null) {
                // startTime and endTime are the createdAt and updatedAt instants shown in the
                // device's current time zone. A tag of "  " trims to blank and becomes no tag, and
                // a null scorePoints counts as 0.
                sessionPage.quizItems = quizItems.map { quizData: QuizItemData ->
                    QuizItem(
                        id = quizData.id!!,
                        pageId = quizData.pageId,
                        title = quizData.title,
                        position = quizData.position,
                        startTime = quizData.createdAt.toLocalDateTime(TimeZone.currentSystemDefault()),
                        endTime = quizData.updatedAt.toLocalDateTime(TimeZone.currentSystemDefault()),
                        tag = quizData.tag?.takeUnless { it.trim().isBlank() }?.let { TagTypeCompanion.fromValue(it) },
                        count = quizData.scorePoints ?: 0
                    )
                }.sortedBy { it.position }
            }

            sessionPage
        }.sortedBy { it.position }

        session.pages = domainPages

        return session
    }

    fun parseSessionList(sessionList: SessionListResponse?): List<Session> {
        // A null response or null data gives an empty list rather than null.
        return sessionList?.data?.let { toSessions(it, sessionList.included) }.orEmpty()
    }

    /**
     * Builds sessions with shallow pages only: no included list is read, so no session type,
     * sections or quiz items are set.
     */
    fun parseSessionPages(response: UnreadEvvoToResponse?): List<Session> {
        return (response?.data as List<SessionData>?)
            ?.map { sessionData: SessionData ->
                val session = toSession(sessionData)
                val relationships = sessionData.relationships
                val pages = relationships?.pages
                val pageData = relationships?.pages?.data

                // Any missing link in relationships.pages.data yields an empty page list, unlike
                // pageSections above, which stays null.
                session.pages = if (relationships == null || pages == null || pageData == null) {
                    emptyList()
                } else {
                    // Pages lacking an id or a type are dropped; the rest keep the relationship
                    // order, unsorted.
                    pageData.mapNotNull { pageData: PageData ->
                        if (pageData.id == null || pageData.type == null) {
                            null
                        } else {
                            Page(
                                id = pageData.id!!,
                                type = QuizPageType.fromValue(pageData.type!!)
                            )
                        }
                    }
                }

                session
            }.orEmpty()
    }

    /**
     * Key concept ids with a null id are dropped, and a missing relationship gives an empty id
     * list.
     */
    fun toSession(sessionData: SessionData): Session {
        val conceptIds = sessionData.relationships?.keyConcepts?.data?.let { it as List<ConceptData> }?.mapNotNull(ConceptData::id).orEmpty()
        // The session id is forced non-null; missing attributes leave each field null, except
        // isLastPageResults, which falls back to false, and researchCitations, which falls back to
        // an empty list.
        return Session(
                id = sessionData.id!!,
                thumbnailImageUrl = sessionData.attributes?.thumbnailImageUrl,
                heroImageURL = sessionData.attributes?.heroImageUrl,
                title = sessionData.attributes?.title,
                subtitle = sessionData.attributes?.subtitle,
                description = sessionData.attributes?.description,
                position = sessionData.attributes?.position,
                minutes = sessionData.attributes?.minutes,
                backgroundColors = sessionData.attributes?.backgroundColors,
                backgroundImageURL = sessionData.attributes?.backgroundImageUrl,
                isLastPageResults = sessionData.attributes?.isLastPageResults ?: false,
                mediaURL = sessionData.attributes?.mediaUrl,
                researchCitations = sessionData.attributes?.researchCitations.orEmpty(),
                seriesId = sessionData.attributes?.seriesId,
                seriesTitle = sessionData.attributes?.seriesTitle,
                evbeBexIDs = conceptIds,

        )
    }

    /**
     * Applies the same session-type lookup as parseSessionResponse to each session against one
     * shared included list, but builds pages from the relationship alone.
     */
    fun toSessions(
        sessionData: List<SessionData>,
        included: List<SessionIncluded>
    ): List<Session> {
        return sessionData.map { sessionData ->
            val session = toSession(sessionData)

            val sessionTypeId = sessionData.relationships?.sessionType?.data?.id

            if (sessionTypeId != null) {
                val sessionTypeTitle = included.firstOrNull {
                    it.id == sessionTypeId && it.type == "session-types"
                }?.attributes?.title

                sessionTypeTitle?.let {
                    session.sessionType = SessionType.fromValue(it)
                }
            }

            val relationships = sessionData.relationships
            val pages = relationships?.pages
            val pagesRelationship = relationships?.pages?.data
            // Pages here carry only id and type and keep relationship order; entries without an id
            // or type are skipped.
            session.pages = if (relationships == null || pages == null || pagesRelationship == null) {
                emptyList()
            } else {
                pagesRelationship.mapNotNull { data ->
                    val type = data.type
                    if (data.id == null || type == null) {
                        null
                    } else {
                        Page(
                            id = data.id!!,
                            type = QuizPageType.fromValue(type)
                        )
                    }
                }
            }

            session
        }
    }
}
