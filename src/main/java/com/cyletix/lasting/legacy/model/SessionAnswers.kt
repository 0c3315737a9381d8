/*
 * Quiz items grouped under page keys, with the keys listed in insertion order.
 */
package com.cyletix.lasting.legacy.model

import com.garvovel.core.domain.model.QuizItem

class SessionAnswers {
    var selections: Map<String, List<QuizItem>> = LinkedHashMap()
    var titlesInOrder: List<String> = ArrayList()
}
