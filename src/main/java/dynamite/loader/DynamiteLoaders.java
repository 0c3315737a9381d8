/*
 * Builds DelegateLastClassLoaders, which search the given path before the parent; warmUp's body is
 * empty.
 */
package dynamite.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class DynamiteLoaders {
   public static DelegateLastClassLoader createDelegateClassLoader(String path, ClassLoader parent) {
      return new DelegateLastClassLoader(path, parent);
   }

   public static void warmUp() {
   }
}
