package privitia;

import android.view.View;



/**
 * One click listener shared by two behaviours, chosen by kind; payload's type must match the kind.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final int index;

    public ClickListener(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        // Kind 0 forwards to a ClickHandler.
        switch (kind) {
            case 0:
                ((ClickHandler) payload).onItemClick(view, index);
                return;
            default:
                // Kind 1 was material's YearGridAdapter listener (the month picker), merged here by
                // R8; the library keeps its own copy, and the app only creates kind 0.
                return;
        }
    }
}
