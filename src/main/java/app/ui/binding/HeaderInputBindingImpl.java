/*
 * Concrete binding that looks up its views by id instead of a slot map and wraps the next-button
 * area in its own NextButtonBinding. It has no variables or observables and only forwards
 * invalidation and bind passes to that child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletix.lasting.R;

/**
 * Binding of header_input, the session's intro page (IntroFragment): the title, subtitle and caption
 * found by id in the page's container, and the next-button row, the included fragment_coach_intro that
 * NextButtonBinding binds (its layout_next_button is the intro's continue button).
 */
public final class HeaderInputBindingImpl extends HeaderInputBinding {
    private long dirtyFlags = -1L;

    /**
     * The root itself is cast to LinearLayout, so this layout's root must be one. The next-button
     * binding is built on the view with id header_input_next.
     */
    public HeaderInputBindingImpl(View root) {
        super(null, root, (TextView) root.findViewById(R.id.header_input_title), (LinearLayout) root,
                (TextView) root.findViewById(R.id.header_input_caption),
                (TextView) root.findViewById(R.id.header_input_subtitle),
                new NextButtonBinding(root.findViewById(R.id.header_input_next)));
        // Registering the nested binding as contained lets it be rebound together with this one.
        setContainedBinding(titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(titleBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return titleBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
}
