/*
 * Runs one of two loops chosen by mode, which the constructor used sets: mode 0 drops to lowest
 * priority and parks, while the no-argument constructor's daemon thread (mode 1) repeatedly calls
 * FlagValueProvider.awaitTimeout under TimeoutNode.lock and fires timedOut on the node it returns.
 */
package dynamite.loader;

import app.bootstrap.FlagValueProvider;
import timeouts.TimeoutNode;

import java.util.concurrent.locks.ReentrantLock;

public final class WatchdogThread extends Thread {
   public final int mode;

   public WatchdogThread(ThreadGroup group) {
      this.mode = 0;
      super(group, "GmsDynamite");
   }

   public WatchdogThread() {
      this.mode = 1;
      super("Okio Watchdog");
      this.setDaemon(true);
   }

   public final void run() {
      switch(this.mode) {
      case 0:
         // 19 is the lowest priority Android's Process API accepts.
         android.os.Process.setThreadPriority(19);
         // parks this thread until it is interrupted
         synchronized(this) {
            try {
               while(true) {
                  this.wait();
               }
            } catch (InterruptedException interrupted) {
            }
         }
         return;
      default:
         while(true) {
            try {
               while(true) {
                  ReentrantLock lock = TimeoutNode.lock;
                  lock.lock();

                  TimeoutNode node;
                  try {
                     node = FlagValueProvider.awaitTimeout();
                     // Getting head back clears it and ends run; finally still releases the lock.
                     if(node == TimeoutNode.head) {
                        TimeoutNode.head = null;
                        return;
                     }
                  } finally {
                     lock.unlock();
                  }

                  // timedOut runs outside the lock; a null node just loops back.
                  if(node != null) {
                     node.timedOut();
                  }
               }
            } catch (InterruptedException interrupted) {
               // keep watching after an interrupt
            }
         }
      }
   }
}
