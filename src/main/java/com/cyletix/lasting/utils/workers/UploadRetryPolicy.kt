/*
 * Builds and enqueues a one-time WorkManager request for one session's answer upload. The three
 * constructor fields fix the worker class, the unique-name prefix and the first backoff delay.
 */
package com.cyletix.lasting.utils.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * How the session screens queue a re-upload of one session's cached answers
 * (QuizAnswersUploadWorker.defaultRetryPolicy.schedule(context, sessionId)): the worker runs once the
 * device is online, with the session id under "SESSION_ID_EXTRA", retried with exponential backoff;
 * a newer request for the same session replaces a pending one.
 */
class UploadRetryPolicy(
    private val workerClass: Class<out ListenableWorker>,
    private val workNamePrefix: String,
    private val backoffSeconds: Long
) {
    fun schedule(context: Context, sessionId: Long) {
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setInputData(Data.Builder().putLong("SESSION_ID_EXTRA", sessionId).build())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffSeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workNamePrefix + sessionId, ExistingWorkPolicy.REPLACE, request)
    }

    /** The same under the name the comparison screen calls it by. */
    fun enqueue(context: Context, sessionId: Long) = schedule(context, sessionId)
}
