package app.config;

import android.content.Context;
import android.net.Uri;

import com.cyletix.lasting.data.DeeplinkType;

/**
 * Supplies defaults for DeeplinkRouter.navigate through a bit mask of omitted arguments.
 */
public abstract class DeeplinkNavigator {
    // Bit 8 of the flags asks to finish the caller; bit 16 drops the location.
    public static void launch$default(Context context, DeeplinkType deeplinkType, Uri uri, String str, int i) {
        // With bit 16 set the passed location is ignored, e.g. flags 24 give finish=true and
        // location=null.
        if ((i & 16) != 0) {
            str = null;
        }
        DefaultDeeplinkRouter.INSTANCE.navigate(context, deeplinkType, uri, (i & 8) != 0, str);
    }

    /** Opens the link's destination from [context] with the given location, the caller staying open. */
    public static void launch(Context context, DeeplinkType deeplinkType, Uri uri, String location) {
        DefaultDeeplinkRouter.INSTANCE.navigate(context, deeplinkType, uri, false, location);
    }
}
