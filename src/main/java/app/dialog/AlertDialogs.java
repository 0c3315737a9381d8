package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;

import alert.AlertDialog;
import alert.AlertParams;
import alert.RefreshCallback;
import view.utils.BindingAdapters;
import com.bumptech.glide.ContextUtils;
import app.ui.host.FragmentHostActivity;
import logging.Logger;
import text.HtmlCompat;

/**
 * Helpers for showing dialogs.
 */
public abstract class AlertDialogs extends BindingAdapters {
  /**
   * Builds and shows an alert dialog; returns null when the context cannot host it.
   */
  public static final AlertDialog showAlertDialog(Context context, String title, String message, String positive, DialogInterface.OnClickListener onPositiveClick, String negative, DialogInterface.OnClickListener onNegativeClick) {
    AlertDialog created = null;
    if (context != null && ContextUtils.isContextValid(context)) {
      RefreshCallback builder = new RefreshCallback(context);
      ((AlertParams) builder.params).title = title;
      if (message != null) {
        Spanned result = null;
        // Uses HtmlCompat on API 24 and above, and the single-argument Html.fromHtml below that. A
        // null message leaves the message unset.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
          result = HtmlCompat.fromHtml(message, 0);
        } else {
          result = Html.fromHtml(message);
        }

        ((AlertParams) builder.params).message = result;
      }

      // The dialog is cancelable only when a negative label is given.
      boolean hasNegative = negative != null;
      ((AlertParams) builder.params).cancelable = hasNegative;

      // A button is added only for a non-null label. Its listener may still be null.
      if (positive != null) {
        ((AlertParams) builder.params).positiveText = positive;
        ((AlertParams) builder.params).positiveListener = onPositiveClick;
      }

      if (negative != null) {
        ((AlertParams) builder.params).negativeText = negative;
        ((AlertParams) builder.params).negativeListener = onNegativeClick;
      }

      // The dialog is created even for a finishing activity and is then returned unshown.
      created = builder.create();
      // Callers must pass an Activity context, since it is cast here.
      if (!((Activity) context).isFinishing()) {
        created.show();
      }
    }

    return created;
  }

  /**
   * Shows a non-cancelable ConfirmDialogFragment. It returns silently for invalid contexts or
   * non-FragmentHostActivity contexts, and logs any exception instead of throwing it.
   */
  public static final void showFragmentDialog(Context context) {
    try {
      if (context == null || !ContextUtils.isContextValid(context)) {
        return;
      }
      if (!(context instanceof FragmentHostActivity)) {
        return;
      }
      ConfirmDialogFragment fragment = new ConfirmDialogFragment();
      fragment.setCancelable(false);
      if (!((FragmentHostActivity) context).isFinishing()) {
        fragment.show(((FragmentHostActivity) context).fragments.getSupportFragmentManager(), PickerDialogFragment.TAG);
      }
    } catch (Exception e) {
      Logger.tree.error(e);
    }
  }
}
