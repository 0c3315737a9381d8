/*
 * A plain holder that pairs a title with one quiz item.
 */
package com.cyletix.lasting.legacy.model

import com.garvovel.core.domain.model.QuizItem

class SessionAnswer(var title: String, var quizItem: QuizItem) {

}
