package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A static layout. Slots 1 and 2 are captured by id, and nothing is ever bound.
 */
public final class ProgressBinding2 extends SimpleTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131362735, 1);
        VIEW_IDS.put(2131362888, 2);
    }

    public ProgressBinding2(View root) {
        this(root, Z.m_2.k(root, 3, null, VIEW_IDS));
    }

    private ProgressBinding2(View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , null
            );
        AppCompatImageView imageView = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        q(root);
        i();
    }

    @Override
    public final void i() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        n();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        // Returns true for every variable id, so a set is reported as accepted even though nothing
        // is stored.
        return true;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
