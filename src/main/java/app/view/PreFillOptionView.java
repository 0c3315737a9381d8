package app.view;

import android.content.Context;
import android.util.AttributeSet;

import base.BindableView;

/**
 * Adds nothing to BindableView; all four constructor arguments pass straight through.
 */
public final class PreFillOptionView extends BindableView {
    public PreFillOptionView(Context context, AttributeSet set, int n, int n2) {
        super(context, set, n, n2);
    }
}
