/*
 * Wraps an abstract execute() with scheduling on the main looper. schedule first cancels any
 * earlier post, stamps scheduledAt with the wall-clock time and posts this instance's
 * TaggedRunnable after the given delay. cancel zeroes scheduledAt and removes that runnable. All
 * instances share one static main-looper handler, created on first use.
 */
package app.bootstrap;

import android.os.Handler;

import app.clock.WallClock;
import app.common.Checks;
import app.remote.binder.MainLooperHandler;
import app.task.TaggedRunnable;

public abstract class DelayedPost {
   /**
    * 0 means nothing is scheduled. Otherwise this holds the time schedule() was called, not the
    * time the post will run.
    */
   public volatile long scheduledAt;
   public final BillingComponentProvider host;
   public final TaggedRunnable runnable;
   public static volatile MainLooperHandler mainHandler;

   public DelayedPost(BillingComponentProvider host) {
      Checks.checkNotNull(host);
      this.host = host;
      this.runnable = new TaggedRunnable(this, 28, host);
   }

   public final void cancel() {
      this.scheduledAt = 0L;
      this.getHandler().removeCallbacks(this.runnable);
   }

   public final void schedule(long delayMillis) {
      this.cancel();
      // A negative delay leaves the post cancelled and schedules nothing.
      if (delayMillis >= 0L) {
         WallClock clock = (WallClock)this.host.getAnalytics();
         clock.getClass();
         this.scheduledAt = System.currentTimeMillis();
         // If postDelayed returns false, the failure is only logged, and scheduledAt stays set.
         if (!this.getHandler().postDelayed(this.runnable, delayMillis)) {
            this.host.getLogger().error.logValue("Failed to schedule delayed post. time", delayMillis);
         }

      }
   }

   public abstract void execute();

   /**
    * Creates the handler with double-checked locking on the volatile static field, so it is made
    * at most once and every instance gets the same one.
    */
   public final Handler getHandler() {
      if (mainHandler != null) {
         return mainHandler;
      } else {
         MainLooperHandler handler;
         synchronized(DelayedPost.class) {
            if (mainHandler == null) {
               mainHandler = new MainLooperHandler(this.host.getContext().getMainLooper());
            }

            handler = mainHandler;
         }

         return handler;
      }
   }
}
