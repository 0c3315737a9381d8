/*
 * A view holder for the topic chips row; it passes the screen's callback into the binding.
 */
package holders;

import app.adapter2.ItemViewHolder;
import app.ui.binding.FilterChipsBinding;
import callbacks.EventCallback;

/**
 * The Explore row of class topic chips: the binding builds the chips from its cell and sends a
 * chosen chip to its filter callback, which is the screen.
 */
public final class ClassesTopicsViewHolder extends ItemViewHolder {

    public ClassesTopicsViewHolder(FilterChipsBinding binding, EventCallback listener) {
        // The binding becomes the holder's item view. The callback set here stays in place for
        // every cell bound later.
        super(binding);
        // Variable 39 is the binding's filter callback.
        binding.setVariable(39, listener);
    }
}
