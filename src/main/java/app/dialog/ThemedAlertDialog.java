/*
 * AlertDialog built with an explicit style resource id passed to the superclass.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class ThemedAlertDialog extends AlertDialog {
  public ThemedAlertDialog(Context context, int styleId) {
    super(context, styleId);
  }
}
