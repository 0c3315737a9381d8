/*
 * Serializable holder mapping each Long key to a set of quiz answers.
 */
package com.garvovel.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionQuizAnswers(
    val quizAnswers: HashMap<Long, Set<SessionQuizAnswer>>
)
