package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyletix.lasting.v2.components.HeaderLayout;

/**
 * A static header layout; the title and header slots are taken from the id table.
 */
public final class HeaderBinding2 extends HeaderTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362832, 1);
        sViewsWithIds.put(2131362113, 2);
        sViewsWithIds.put(2131362230, 3);
    }

    public HeaderBinding2(View rootView) {
        this(rootView, Z.m_2.k(rootView, 4, null, sViewsWithIds));
    }

    private HeaderBinding2(View rootView, Object[] bindings) {
        // Slot 2 is the title and slot 3 the header; the label at slot 1 is not kept.
        super(null, rootView, (TextView) bindings[2], (HeaderLayout) bindings[3]);
        TextView label = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        q(rootView);
        i();
    }

    @Override
    public final void c() {
        // No bound expressions exist, so a pass only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        // Accepts every variable id, so setting a variable never reports unknown even though
        // nothing is stored.
        return true;
    }
}
