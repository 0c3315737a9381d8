/*
 * Dismiss listener that removes the given ThemedAlertDialog from a FragmentHostActivity's
 * pendingDialogs, then forwards the dismiss to a wrapped DismissHandler. Removal happens only when
 * the context is that activity type and the dialog is not null. A null handler is skipped.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.ui.host.FragmentHostActivity;
import listeners.DismissHandler;

public final class ChainedDismissListener implements DialogInterface.OnDismissListener {
  public final DialogInterface.OnDismissListener listener;
  public final Context $context;
  public final ThemedAlertDialog $alertDialog;

  public ChainedDismissListener(Context context, ThemedAlertDialog alertDialog, DismissHandler listener) {
    this.$context = context;
    this.$alertDialog = alertDialog;
    this.listener = listener;
  }

  public void onDismiss(DialogInterface dialog) {
    Context context = this.$context;
    if (context instanceof FragmentHostActivity) {
      ThemedAlertDialog alert = this.$alertDialog;
      if (alert != null) {
        ((FragmentHostActivity) context).pendingDialogs.remove(alert);
      }
    }

    if (this.listener != null) {
      this.listener.onDismiss(dialog);
    }
  }
}
