/*
 * Turns the Task returned by completeUpdate into a suspending call that returns on success and
 * throws the task's exception on failure.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AppUpdateManager.completeUpdateJob() {
    val task = completeUpdate()
    suspendCancellableCoroutine<Void?> { cont ->
        // Nothing to undo when the caller is cancelled
        cont.invokeOnCancellation { }
        // A task that has already finished is read directly instead of through listeners.
        if (task.isComplete) {
            if (task.isSuccessful) {
                cont.resume(task.result)
            } else {
                cont.resumeWithException(task.exception!!)
            }
        } else {
            task.addOnSuccessListener { cont.resume(it) }
                .addOnFailureListener { cont.resumeWithException(it) }
        }
    }
}
