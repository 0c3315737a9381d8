/*
 * Lets a binding whose callback is named handleClick plug into the generic click handler contract.
 */
package listeners;

import android.view.View;

import privitia.ClickHandler;

/**
 * The click handler of a binding that names its callback handleClick (PreFillOptionBinding): the
 * generated click listener (privitia.ClickListener) calls onItemClick, which runs handleClick with
 * the listener's source id.
 */
public interface Handler extends ClickHandler {
    void handleClick(View view, int sourceId);

    @Override
    default void onItemClick(View view, int position) {
        // The position argument is passed on unchanged as the source id.
        handleClick(view, position);
    }
}
