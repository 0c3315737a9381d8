/*
 * Static helper that forwards a Path to Outline.setConvexPath on the given outline.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexPath {
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
