/*
 * Collects a user's quiz answers per page, keyed by the page id as an int: chosen items, free-text
 * answers, page titles and series ids. Pages are added one at a time through addQuizSelections or
 * addQuizTextResponses. getSelectionsForSession then walks a session's pages in order and builds a
 * SessionAnswers keyed by page title or id, which can be filtered by tag. A page shows up there
 * only if a title was stored for it.
 */
package com.cyletix.lasting.legacy.model

import android.util.SparseArray
import android.util.SparseLongArray
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.QuizItem
import com.garvovel.core.domain.model.Session
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.enums.TagType

class QuizData {
    /**
     * The list passed to addQuizSelections is stored as is, so later changes the caller makes to
     * it show here.
     */
    @JvmField var selectionsPerPage = SparseArray<ArrayList<QuizItem>>()
    @JvmField var textResponsesPerPage = SparseArray<MutableList<String>>()
    var seriesPerPage = SparseLongArray()
    var titlesPerPage = SparseArray<String>()

    /**
     * A null page is ignored. A null selections list keeps any earlier selections for the page,
     * while the title and series id are still recorded.
     */
    fun addQuizSelections(page: Page?, selections: ArrayList<QuizItem>?) {
        if (page == null) return
        selections?.let {
            selectionsPerPage.put(page.id.toInt(), it)
        }
        if (page.title != null) {
            titlesPerPage.put(page.id.toInt(), page.title)
        }
        if(page.seriesId != null){
            seriesPerPage.put(page.id.toInt(), page.seriesId!!)
        }
    }

    fun addQuizTextResponses(page: Page, answers: MutableList<String>) {
        // Copied with toMutableList, unlike selections, so the caller's list can change afterwards
        // without affecting what is stored.
        textResponsesPerPage.put(page.id.toInt(), answers.toMutableList())
        // A null title is stored as null, which makes getSelectionsForSession skip the page.
        titlesPerPage.put(page.id.toInt(), page.title)
    }

    fun getAllSelectionsForSession(session: Session, byPageTitle: Boolean): SessionAnswers {
        // A null tag means no filtering, so every stored item and text answer is included.
        return getSelectionsForSession(session, null, byPageTitle)
    }

    /** The same for a session that may not be loaded yet: no session, no answers. */
    @JvmName("getAllSelectionsForOptionalSession")
    fun getAllSelectionsForSession(session: Session?, byPageTitle: Boolean): SessionAnswers? =
        session?.let { getAllSelectionsForSession(it, byPageTitle) }

    @JvmName("getSelectionsForOptionalSession")
    fun getSelectionsForSession(session: Session?, tag: TagType?, byPageTitle: Boolean): SessionAnswers? =
        session?.let { getSelectionsForSession(it, tag, byPageTitle) }

    /**
     * Pages without a stored title are skipped even if they have answers. With byPageTitle, two
     * pages titled "Intro" share one key: the later list replaces the earlier one in selections,
     * while titlesInOrder gets "Intro" twice.
     */
    fun getSelectionsForSession(session: Session, tag: TagType?, byPageTitle: Boolean): SessionAnswers {
        val sessionAnswers = SessionAnswers()

        for (page in session.pages) {
            val title = titlesPerPage[page.id.toInt()]

            if (title != null) {
                val pageTitle = if (byPageTitle) title else page.id.toString()

                val selectionList = ArrayList<QuizItem>()

                if (selectionsPerPage[page.id.toInt()] != null) {
                    val selections = selectionsPerPage[page.id.toInt()]
                    if (selections != null && !selections.isEmpty()) {
                        for (selection in selections) {
                            // An identity check against the tag. With a null tag every item is
                            // kept, whatever its own tag.
                            if (tag === selection.tag) {
                                selectionList.add(selection)
                            } else if (tag == null) {
                                selectionList.add(selection)
                            }
                        }
                    }
                }

                if (textResponsesPerPage[page.id.toInt()] != null) {
                    val textResponses = textResponsesPerPage[page.id.toInt()]
                    if (textResponses != null && !textResponses.isEmpty()) {
                        for (textResponse in textResponses) {
                            // Text answers appear only when no tag filter is given. Each one
                            // becomes a new QuizItem for this page, stamped with the current local
                            // date and time.
                            if (tag == null) {
                                selectionList.add(
                                    QuizItem(
                                        0L,
                                        page.id,
                                        textResponse,
                                        -1,
                                        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                                        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                                        tag,
                                        0
                                    )
                                )
                            }
                        }
                    }
                }

                // Pages left with no items after filtering are dropped from both the map and the
                // order list. The casts depend on SessionAnswers' default LinkedHashMap and
                // ArrayList.
                if (!selectionList.isEmpty()) {
                    (sessionAnswers.selections as LinkedHashMap<String, List<QuizItem>>)[pageTitle] = selectionList
                    (sessionAnswers.titlesInOrder as ArrayList<String>).add(pageTitle)
                }
            }
        }

        return sessionAnswers
    }

    fun hasAnswers(): Boolean {
        // True once any page was stored, even if its stored list is empty.
        return selectionsPerPage.size() != 0 || textResponsesPerPage.size() != 0
    }

    fun hasPageAnswers(pageId: Long): Boolean {
        // A page counts only if its stored list is non-empty. The size check skips the lookup when
        // nothing was stored.
        val hasSelections = selectionsPerPage.size() != 0 && selectionsPerPage[pageId.toInt()] != null && !selectionsPerPage[
            pageId.toInt()
        ].isEmpty()
        if (hasSelections) return true

        val hasTextResponses = textResponsesPerPage.size() != 0 && textResponsesPerPage[
            pageId.toInt()
        ] != null && !textResponsesPerPage[pageId.toInt()].isEmpty()
        return hasTextResponses
    }
}
