/*
 * Text view that, when a boolean theme attribute allows it (default true), takes a line height
 * from its text appearance and applies it with setLineHeight. The constructor first looks for the
 * values among the view's own attributes and default style. Only when neither gives one does it
 * open the text appearance those attributes reference. setTextAppearance repeats the appearance
 * lookup whenever the appearance changes. Each lookup tries two attribute indexes in order and
 * keeps the first non-negative result of K_2.k.
 */
package ui.widget.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.play_billing.K_2;

import overlay.ThemeOverlay;

import styles.Styleables;

import app.util.compat.AndroidCompatUtils;

public final class ThemedLineHeightTextView extends AppCompatTextView {

    public ThemedLineHeightTextView(Context context, AttributeSet attrs) {
        // The context is wrapped by ThemeOverlay before it reaches the superclass, so getContext()
        // below returns the wrapped context and not the argument.
        super(ThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        Context ctx = getContext();
        // Theme flag that enables taking the line height from the text appearance
        if (AndroidCompatUtils.resolveBooleanAttribute(ctx, 2130969841, true)) {
            Resources.Theme theme = ctx.getTheme();
            TypedArray array = theme.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);

            // -1 means not found, and the loop stops at the first index that gives a value of 0 or
            // more.
            int lineHeightAutoInsets = -1;
            int[] lineHeightAttrs = {1, 2};
            for (int i = 0; i < 2 && lineHeightAutoInsets < 0; i++) {
                lineHeightAutoInsets = K_2.k(ctx, array, lineHeightAttrs[i], -1);
            }
            // Each TypedArray is recycled before the next one is obtained.
            array.recycle();

            // The text appearance is read only when neither attribute was set on the view or its
            // style.
            if (lineHeightAutoInsets == -1) {
                array = theme.obtainStyledAttributes(attrs, Styleables.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
                // Index 0 of TEXT_VIEW_ATTRS is read as the resource id of the text appearance,
                // and -1 means none was set.
                int textAppearance = array.getResourceId(0, -1);
                array.recycle();

                if (textAppearance != -1) {
                    array = theme.obtainStyledAttributes(textAppearance, Styleables.TEXT_APPEARANCE_ATTRS);

                    int temp = -1;
                    int[] tempAttrs = {1, 2};
                    for (int i = 0; i < 2 && temp < 0; i++) {
                        temp = K_2.k(getContext(), array, tempAttrs[i], -1);
                    }
                    array.recycle();

                    // A negative result leaves the line height as it was.
                    if (temp >= 0) {
                        setLineHeight(temp);
                    }
                }
            }
        }
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        // The superclass applies the appearance first, so the setLineHeight call below runs after
        // it.
        super.setTextAppearance(context, resid);
        Context ctx = context;
        // The flag and the theme come from the context passed in, while K_2.k receives the view's
        // own context.
        if (AndroidCompatUtils.resolveBooleanAttribute(ctx, 2130969841, true)) {
            int lineHeightAutoInsets = -1;
            TypedArray array = ctx.getTheme().obtainStyledAttributes(resid, Styleables.TEXT_APPEARANCE_ATTRS);
            int[] lineHeightAttrs = {1, 2};
            for (int i = 0; i < 2 && lineHeightAutoInsets < 0; i++) {
                lineHeightAutoInsets = K_2.k(getContext(), array, lineHeightAttrs[i], -1);
            }
            array.recycle();

            // Example: if index 1 gives -1 and index 2 gives 24, the loop ends with 24 and
            // setLineHeight(24) runs.
            if (lineHeightAutoInsets >= 0) {
                setLineHeight(lineHeightAutoInsets);
            }
        }
    }
}
