/*
 * Passes the row view to RecyclerView.ViewHolder, which keeps it as itemView; nothing else is
 * stored.
 */
package app.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder with nothing of its own: the header and footer rows of app.adapter2 keep their
 * bindings in subclasses.
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
