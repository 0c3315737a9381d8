/*
 * Holds one Cursor in a public, mutable field for callers to share.
 */
package dynamite.loader;

import android.database.Cursor;

public final class CursorHolder {
   public Cursor cursor;
}
