/*
 * Builds and shows alert dialogs and a confirm dialog fragment. showAlertDialog does all the work
 * of the plain dialogs. show and both showDialog overloads delegate to it, and the Function0
 * overload first wraps its functions as click listeners. showFragmentDialog is separate: it shows
 * a non-cancelable ConfirmDialogFragment only on a FragmentHostActivity.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import view.utils.BindingAdapters;
import com.bumptech.glide.ContextUtils;
import app.ui.host.FragmentHostActivity;
import app.logging.Logger;
import androidx.core.text.HtmlCompat;

/**
 * Helpers for showing dialogs.
 */
public abstract class AlertDialogs extends BindingAdapters {
  /**
   * Builds and shows an alert dialog; returns null when the context cannot host it.
   */
  public static final AlertDialog showAlertDialog(Context context, String title, String message, String positive, DialogInterface.OnClickListener onPositiveClick, String negative, DialogInterface.OnClickListener onNegativeClick) {
    // Stays null when the context is null or not valid, and that null is returned.
    AlertDialog created = null;
    if (context != null && ContextUtils.isContextValid(context)) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(title);
      if (message != null) {
        Spanned result = null;
        // The message is parsed as HTML. HtmlCompat with flag 0 is used from API 24 on, and the
        // older Html.fromHtml below that.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
          result = HtmlCompat.fromHtml(message, 0);
        } else {
          result = Html.fromHtml(message);
        }

        builder.setMessage(result);
      }

      boolean hasNegative = negative != null;
      // Only a dialog with a negative button can be cancelled by back press; with a null negative
      // label the user must press the positive button.
      builder.setCancelable(hasNegative);

      // A null label omits that button, even if a listener is given.
      if (positive != null) {
        builder.setPositiveButton(positive, onPositiveClick);
      }

      if (negative != null) {
        builder.setNegativeButton(negative, onNegativeClick);
      }

      created = builder.create();
      // The context must be an Activity here; any other valid Context fails this cast. A finishing
      // activity gets a created but unshown dialog back.
      if (!((Activity) context).isFinishing()) {
        created.show();
      }
    }

    return created;
  }

  /** The same dialog under the name the screens call it by. */
  /** The same dialog under the name the session screens call it by (ClickHandlerLambda 9, PermissionDialogCallback). */
  public static final AlertDialog show(Context context, String title, String message, String positive, DialogInterface.OnClickListener onPositiveClick, String negative, DialogInterface.OnClickListener onNegativeClick) {
    return showAlertDialog(context, title, message, positive, onPositiveClick, negative, onNegativeClick);
  }

  /**
   * Same as show, under another name.
   */
  public static final AlertDialog showDialog(Context context, String title, String message, String positive, DialogInterface.OnClickListener onPositiveClick, String negative, DialogInterface.OnClickListener onNegativeClick) {
    return showAlertDialog(context, title, message, positive, onPositiveClick, negative, onNegativeClick);
  }

  /** The same, with the button actions as plain functions (the dialog closes after either runs). */
  public static final AlertDialog showDialog(Context context, String title, String message, String positive, Function0<Unit> onPositiveClick, String negative, Function0<Unit> onNegativeClick) {
    // A null function becomes a null listener, so a labelled button still appears.
    return showAlertDialog(context, title, message, positive,
        onPositiveClick == null ? null : (dialog, which) -> onPositiveClick.invoke(),
        negative,
        onNegativeClick == null ? null : (dialog, which) -> onNegativeClick.invoke());
  }

  /**
   * Returns silently for a null, invalid or non-FragmentHostActivity context.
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
        fragment.show(((FragmentHostActivity) context).getSupportFragmentManager(), PickerDialogFragment.TAG);
      }
    } catch (Exception e) {
      // Any exception from the checks or the show call is logged and swallowed, so callers never
      // see a failure.
      Logger.tree.error(e);
    }
  }
}
