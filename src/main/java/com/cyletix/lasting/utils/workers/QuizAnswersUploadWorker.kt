/*
 * Resubmits the quiz answers that are still cached for one session, as a WorkManager job. It does
 * this only when the remote config enables retry logic. doWork reads the session id from the input
 * data and passes it to uploadUnsavedAnswers. That method loads the session from the repository
 * and keeps each page whose answers the cache still holds. It then calls
 * QuizAnswerService.submitAnswers once per kept page, giving each call its own UploadCallback. The
 * worker's Result reflects only whether the submissions were issued, not how they turn out.
 */
package com.cyletix.lasting.utils.workers

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logging.LogTagFactory
import app.network.api.QuizAnswerService
import app.quiz.QuizDataCache
import app.logging.Logger as LogHolder
import app.di.ServiceLocator
import com.cyletix.lasting.utils.workers.UploadCallback
import remoteconfig.AppRemoteConfig

class QuizAnswersUploadWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {


    /**
     * With the flag off the job succeeds without doing anything. Without a session id it fails.
     * Any Throwable thrown on the way becomes a Failure rather than a retry, and it is logged with
     * the same initialization message whatever its cause.
     */
    @SuppressLint("RestrictedApi")
    override fun doWork(): Result {

        val logger = LogHolder.logger
        logger.tag(LogTagFactory.tagOf(this))
        logger.log("doWork()")

        return try {
            if (AppRemoteConfig.useRetryLogic) {

                // Falls back to -1 when no session id was passed to the worker
                val sessionId = inputData.getLong("SESSION_ID_EXTRA", -1L)

                // -1 is the only value treated as "no id", so a session whose real id is -1 would
                // also fail here.
                if (sessionId != -1L) {
                    logger.tag(LogTagFactory.tagOf(this))
                    logger.log("Starting quiz answers upload worker for session: $sessionId")
                    // Runs on the worker's thread and returns once every submitAnswers call has
                    // been made.
                    uploadUnsavedAnswers(sessionId)
                } else {
                    return Result.Failure(Data.EMPTY)
                }

                // Success is returned after the submissions are issued. Their outcome goes to the
                // UploadCallback instances, not back to this worker.
                Result.Success(Data.EMPTY)
            } else {
                Result.Success(Data.EMPTY)
            }
        } catch (e: Throwable) {
            logger.tag(LogTagFactory.tagOf(this))
            logger.log("WorkManager is not initialized properly, reason: ${e.message}")
            Result.Failure(Data.EMPTY)
        }


    }

    private fun uploadUnsavedAnswers(sessionId: Long) {

        val cache = QuizDataCache.getInstance()

        // A missing session gives a null result here, and the caller then takes the "nothing to
        // upload" branch.
        val session = ServiceLocator.sessionRepository().getSession(sessionId)

        // A page still counts as unsaved while the cache holds its answers
        val quizPages = session?.let { currentSession ->
            val unsavedPageIds = currentSession.pages.mapNotNull { page ->
                if (cache.hasAnswers(page)) {
                    page.id
                } else {
                    null
                }
            }
            val logger = LogHolder.logger
            logger.tag(LogTagFactory.tagOf(cache))
            logger.log("getting all unsaved quiz answers [${unsavedPageIds.size}] for session $sessionId")
            unsavedPageIds
        }


        // isNullOrEmpty covers both an unknown session and a session with no cached answers. For
        // example, 3 pages with only 1 cached gives one submission.
        if (!quizPages.isNullOrEmpty()) {
            for (quizId in quizPages) {
                // The page is fetched only for its type in the log line. A null page still gets
                // submitted and logs "null".
                val quizPage = ServiceLocator.sessionRepository().getPage(quizId)
                val logger = LogHolder.logger
                logger.tag(LogTagFactory.tagOf(this))
                logger.log("Re-uploading: Quiz Answer failure for page: $quizId -> ${quizPage?.type} of session: $sessionId")
                // Each page gets its own callback carrying both ids, so results can be matched to
                // the page they belong to.
                QuizAnswerService.submitAnswers(sessionId, quizId, UploadCallback(quizId, sessionId))
            }
        } else {
            val logger = LogHolder.logger
            logger.tag(LogTagFactory.tagOf(this))
            logger.log("No quiz answers needing to be uploaded for session: $sessionId")
        }
    }

    companion object
    {
        /** How the session screens queue a re-upload of one session's cached answers. */
        @JvmField
        val defaultRetryPolicy = UploadRetryPolicy(QuizAnswersUploadWorker::class.java, "quiz_answers_upload_", 30L)
    }
}
