/*
 * A ViewBinding over one view with no child lookups. bind checks the given view for null and wraps
 * it, asHeader makes the same call, and getRoot and getTitleText both return that same view.
 */
package bindingsupport;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the plain (non-data-binding) view that the partner invite / pair screens include
 * (R.id.onboardingInvite, the pair footer): it holds only that view. bind and asHeader wrap a view
 * found by the enclosing binding.
 */
public final class BindingUtils implements ViewBinding {
    private final View rootView;

    private BindingUtils(View rootView) {
        this.rootView = rootView;
    }

    public static BindingUtils bind(View view) {
        if (view == null) {
            // A null view fails here with a NullPointerException whose message is rootView, before
            // any instance exists.
            throw new NullPointerException("rootView");
        }
        return new BindingUtils(view);
    }

    public static BindingUtils asHeader(View view) {
        return bind(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The view's title text (the view itself: the pair footer's title). */
    public View getTitleText() {
        return rootView;
    }
}
