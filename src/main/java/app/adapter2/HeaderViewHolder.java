/*
 * Row holder that hands the title binding's root view to SimpleViewHolder and keeps the binding so
 * callers can reach its views.
 */
package app.adapter2;

import app.holders.SimpleViewHolder;

import app.ui.binding.TitleItemBinding2;

public final class HeaderViewHolder extends SimpleViewHolder {
    public final TitleItemBinding2 binding;

    public HeaderViewHolder(TitleItemBinding2 titleItemBinding) {
        super(titleItemBinding.getRoot());
        this.binding = titleItemBinding;
    }
}
