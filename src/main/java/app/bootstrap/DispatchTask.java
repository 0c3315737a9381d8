/*
 * Carries a target, three untyped arguments and a timestamp, and run() casts them according to the
 * type code. Code 0 updates the component's tracked screen key and screen, code 1 sets a property
 * on AppCore with the timestamp, and any other code logs a screen_view event through a
 * ScreenTracker.
 */
package app.bootstrap;

import android.os.Bundle;

public final class DispatchTask implements Runnable {
   public final int type;
   public final Object first;
   public final Object second;
   public final Object third;
   public final long timestamp;
   public final Object target;

   public DispatchTask(Object target, Object first, Object second, Object third, long timestamp, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
      this.timestamp = timestamp;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.type) {
      // A null screen value clears the tracked screen only when no key is tracked yet or the
      // tracked key matches. A non-null value always replaces both the key and the screen.
      case 0: {
         String screenValue = (String)this.first;
         if (screenValue == null) {
            AppComponent component = ((ClientHolder)this.target).component;
            String key = (String)this.second;
            component.getScheduler().checkThread();
            String trackedKey = component.trackedKey;
            if (trackedKey == null || trackedKey.equals(key)) {
               component.trackedKey = key;
               component.trackedScreen = null;
            }
         } else {
            String otherValue = (String)this.third;
            // The screen object is built from the timestamp, the third argument and the screen
            // value, in that order.
            ViewDataBindingBase screen = new ViewDataBindingBase(this.timestamp, otherValue, screenValue);
            AppComponent component = ((ClientHolder)this.target).component;
            String key = (String)this.second;
            component.getScheduler().checkThread();
            String trackedKey = component.trackedKey;
            if (trackedKey != null) {
               trackedKey.equals(key);
            }

            component.trackedKey = key;
            component.trackedScreen = screen;
         }

         return;
      }
      case 1:
         ((AppCore)this.target).setProperty((String)this.first, (String)this.second, this.third, this.timestamp);
         return;
      // screen_name and screen_class are removed from the caller's Bundle in place before the
      // event bundle is built, so caller-supplied copies of those keys do not go into it. A null
      // params skips the removal.
      default: {
         ScreenTracker tracker = (ScreenTracker)this.target;
         Bundle params = (Bundle)this.first;
         ViewDataBindingBase currentScreen = (ViewDataBindingBase)this.second;
         ViewDataBindingBase previousScreen = (ViewDataBindingBase)this.third;
         long time = this.timestamp;
         if (params != null) {
            params.remove("screen_name");
            params.remove("screen_class");
         }

         Bundle eventParams = tracker.getUtils().buildEventBundle("screen_view", params, null, false);
         tracker.logScreenView(currentScreen, previousScreen, time, true, eventParams);
         return;
      }
      }
   }
}
