/*
 * Loads a named module using version numbers from a DynamiteVersionSource.
 */
package dynamite.loader;

import app.cache.FlagResult;
import android.content.Context;

public interface ModuleLoader {
   FlagResult loadModule(Context context, String name, DynamiteVersionSource versions);
}
