/*
 * Holds the context, the activity manager and a pool built from display metrics. It picks a memory
 * multiplier from the platform version and from whether the device reports low RAM.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import metrics.SizedPool;

public final class MemorySizeCalculator {

    public final ActivityManager activityManager;
    public final Context context;
    public float memoryMultiplier;

    public final SizedPool pool;


    /**
     * The multiplier is 4 below Android O and 1 from O onward.
     */
    public static final int defaultMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;


    public MemorySizeCalculator(Context context) {
        this.memoryMultiplier = (float) defaultMultiplier;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        pool = new SizedPool(16,context.getResources().getDisplayMetrics());

        // Low-RAM devices on O or later get a multiplier of 0, which overrides the version
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()){
            this.memoryMultiplier = 0;
        }
    }



}
