/*
 * Static helper that passes a Path straight to Outline.setPath.
 */
package outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePath {
    public static void setPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
