/*
 * Reports local and remote version numbers for a named module.
 */
package dynamite.loader;

import android.content.Context;

public interface DynamiteVersionSource {
   int getLocalVersion(Context context, String name);

   int getRemoteVersion(Context context, String name, boolean flag);
}
