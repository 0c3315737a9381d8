package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import items.ImageTextItem;

/**
 * Holds the icon, label and text views for an image-with-text item; binding to the model is left
 * to subclasses.
 */
public abstract class ImageTextBinding5 extends Z.m_2 {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public ImageTextItem model;
    public final TextView textView;

    public ImageTextBinding5(Object obj, View view, TextView textView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.textView = textView2;
        this.iconView = appCompatImageView;
        this.labelView = appCompatTextView;
    }
}
