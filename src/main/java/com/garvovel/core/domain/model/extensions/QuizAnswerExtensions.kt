/*
 * Maps session quiz answers to the quiz items they selected that carry a given tag, and checks
 * whether any answer was recorded. Each answer's page is found by id, and page items whose id is
 * among its selections and whose tag matches are appended in answer order.
 */
package com.garvovel.core.domain.model.extensions

import app.enums.TagType
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.QuizItem
import com.garvovel.core.domain.model.SessionQuizAnswer

fun List<SessionQuizAnswer>.filterQuizAnswers(type: TagType, pages: List<Page>): List<QuizItem> {
    val result = mutableListOf<QuizItem>()

    for (sessionAnswer in this) {
        // Without a matching page, or with null or empty quiz items, this answer adds nothing.
        val page = pages.find { it.id == sessionAnswer.pageId }
        val filteredQuizItems = if (page != null && page.quizItems?.isNotEmpty() == true) {
            val pageItems = page.quizItems
            val selections = sessionAnswer.selections.toList()
            // Keep the page's quiz items that were selected and carry the requested tag
            pageItems?.filter { quizItem ->
                selections.any { answer ->
                    answer.matchesQuizItemType(type, quizItem)
                }
            } ?: emptyList()
        } else {
            emptyList()
        }
        // Two answers that point at the same page add its matches twice, since nothing removes
        // duplicates.
        result.addAll(filteredQuizItems)
    }

    return result
}


private fun Long.matchesQuizItemType(type: TagType, item: QuizItem): Boolean {
    return this == item.id && item.tag == type
}

fun List<SessionQuizAnswer>.hasAnswers(): Boolean {
    return this.any { it.hasAnswers() }
}

fun SessionQuizAnswer.hasAnswers(): Boolean {
    return !answers.isEmpty() || !selections.isEmpty()
}
