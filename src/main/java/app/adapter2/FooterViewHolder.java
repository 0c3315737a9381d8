/*
 * Row holder that hands the single-text binding's root view to SimpleViewHolder and keeps the
 * binding so callers can reach its views.
 */
package app.adapter2;

import app.holders.SimpleViewHolder;

import app.ui.binding.SingleTextBinding;

public final class FooterViewHolder extends SimpleViewHolder {
    public final SingleTextBinding binding;

    public FooterViewHolder(SingleTextBinding singleTextBinding) {
        super(singleTextBinding.getRoot());
        this.binding = singleTextBinding;
    }
}
