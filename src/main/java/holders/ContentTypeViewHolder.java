/*
 * A view holder for the content-type tags row; its handler base carries the screen's callback.
 */
package holders;

import app.ui.binding.FooterBindingBase;
import callbacks.EventCallback;
import statuscells.StatusCellHandler;

/**
 * The Explore row of content types (series, meditations, live and on-demand classes): each tag it
 * shows sends its tap through this holder to the screen.
 */
public final class ContentTypeViewHolder extends StatusCellHandler {

    public ContentTypeViewHolder(FooterBindingBase binding, EventCallback listener) {
        super(binding, listener);
        // The layout gets this holder as its item, so its click expressions call into the holder.
        binding.setItem(this);
    }
}
