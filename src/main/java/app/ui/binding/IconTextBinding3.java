/*
 * Abstract binding base that holds an icon image and a title and subtitle text view. It passes 0
 * to ViewDataBinding as its count of observed local fields and binds nothing itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public final AppCompatImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    public IconTextBinding3(View view, TextView titleText, TextView subtitleText, AppCompatImageView iconImage, Object component) {
        super(component, view, 0);

        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
