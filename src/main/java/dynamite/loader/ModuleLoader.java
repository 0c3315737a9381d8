package dynamite.loader;

import modules.ModuleHandle;
import android.content.Context;

/**
 * Loads one named module, using the given version source.
 */
public interface ModuleLoader {
   ModuleHandle loadModule(Context context, String name, DynamiteVersionSource versions);
}
