/*
 * A singleton front for the shared QuizAnswerCache. Every accessor funnels into getInstance, which
 * reuses the instance held on QuizAnswerCache or creates one and registers it with the default
 * EventBus.
 */
package app.quiz

import app.notes.QuizAnswerCache
import org.greenrobot.eventbus.EventBus

/**
 * Access to the shared quiz answer cache (QuizAnswerCache.instance), created and registered on the
 * EventBus on first use; DataController.reset() swaps it for a fresh one.
 */
object QuizDataCache {
    /** The cache now registered, created on first use (DataController.reset() unregisters it). */
    @JvmStatic
    fun answerCache(): QuizAnswerCache = getInstance()

    /** The cache, created on first use (the quiz pages' name for [getInstance]). */
    @JvmStatic
    fun quizAnswerCache(): QuizAnswerCache = getInstance()

    /** Drops the answers being given (every session's live answers), as a completed session opens again empty. */
    @JvmStatic
    fun clear() {
        // Goes through getInstance, so calling clear before any other use first creates and
        // registers an empty cache.
        answerCache()?.sessionAnswers?.clear()
    }

    @JvmStatic
    @Synchronized
    fun getInstance(): QuizAnswerCache {
        // @Synchronized makes check-and-create one step, so concurrent first calls through this
        // object create and register a single cache.
        QuizAnswerCache.instance?.let { return it }
        return QuizAnswerCache().also {
            QuizAnswerCache.instance = it
            EventBus.getDefault().register(it)
        }
    }
}
