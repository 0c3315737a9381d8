/*
 * Holds one text view, one image view and one app-compat text view for a message row, along with a
 * MessageViewModel slot. Each view is reachable under two field names, and both names refer to the
 * same object.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import message.MessageViewModel;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public MessageViewModel model;
    public final TextView textView;

    public ImageTextBinding5(Object obj, View view, TextView textView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Zero local observable fields, so no field-change callbacks are tracked here.
        super(obj, view, 0);
        this.textView = textView2;
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView;
        // These assignments point the second set of names at the same three objects, so a change
        // made through either name shows in the other.
        this.titleText = textView2;
        this.iconImage = appCompatImageView;
        this.messageText = appCompatTextView;
    }

    /** The views under the names the received-message row (cell_message_received, MessageItemBinding2) binds. */
    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView messageText;
}
