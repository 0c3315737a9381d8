/*
 * Dismiss listener that removes one ThemedAlertDialog from its activity's pendingDialogs. It casts
 * without checking, so the context must be a FragmentHostActivity.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.ui.host.FragmentHostActivity;

public final class DialogDismissRemover implements DialogInterface.OnDismissListener {
  public final Context $context;
  public final ThemedAlertDialog $alertDialog;

  public DialogDismissRemover(Context context, ThemedAlertDialog alertDialog) {
    this.$context = context;
    this.$alertDialog = alertDialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    ((FragmentHostActivity) $context).pendingDialogs.remove($alertDialog);
  }
}
