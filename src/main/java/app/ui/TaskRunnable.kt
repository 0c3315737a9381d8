/*
 * Runnable whose work depends on type. With 0 it dispatches an insets-animation start for a view
 * and starts a ValueAnimator. Any other value promotes a work item to the foreground and resolves
 * the SettableFuture. The fields are untyped and cast per branch, so each type needs matching
 * arguments.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import foreground.ForegroundDispatcher
import futures.Cancellation
import futures.SettableFuture
import model.BindingUtils
import processing.Processor
import updates.ForegroundUpdater
import work.ForegroundInfo
import java.util.UUID

class TaskRunnable(
  val host: Any,
  val subject: Any,
  val key: Any,
  val argument: Any,
  val resource: Any, val type: Int,
): Runnable {
  override fun run() {
    when (type) {
      0 -> {
        InsetsAnimationDispatcher.dispatchOnStart(subject as View, argument as BindingUtils)
        (resource as ValueAnimator).start()
      }
      else -> try {
        // The foreground work is skipped when the future already holds a Cancellation, but the
        // future is still set to null below.
        if ((subject as SettableFuture<Any?>).value !is Cancellation) {
          val workSpecId = (key as UUID).toString()
          val updater = host as ForegroundUpdater
          val workSpec = updater.workSpecDao.getWorkSpec(workSpecId)
          // Throws IllegalStateException when the work spec is missing or finished, and the catch
          // routes that into the future.
          check(workSpec != null && !workSpec.state.isFinished) {
            "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
          }
          (updater.foregroundProcessor as Processor).startForeground(workSpecId, argument as ForegroundInfo)
          val applicationContext = resource as Context
          val intent = ForegroundDispatcher.createNotifyIntent(
            applicationContext,
            kotlin.jvm.internal.i_2.j(workSpec),
            argument as ForegroundInfo
          )
          applicationContext.startService(intent)
        }
        (subject as SettableFuture<Any?>).set(null)
      }
      catch (th: Throwable) {
        (subject as SettableFuture<Any?>).setException(th)
      }
    }
  }
}
