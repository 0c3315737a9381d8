/*
 * Serves two targets chosen by kind: with kind 0 the target is a Chip, otherwise an m_2. For an
 * m_2, N and O set its e to true and call a() on the l_2 that f.get() returns, if that is
 * non-null; O skips this when flag is true. For a Chip, O resets the text from C and asks for
 * layout and redraw, while N does nothing.
 */
package app.chip;

import android.graphics.Typeface;

import app.chip.f_2;

import com.google.android.material.chip.Chip;

import g6.l_2;
import g6.m_2;

import app.util3.a_2;

public final class ChipStateCallback extends a_2 {
    public final int kind;
    public final Object target;

    public ChipStateCallback(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void N(int reason) {
        switch (kind) {
            case 0:
                break;
            default: {
                m_2 helper = (m_2) this.target;
                helper.e = true;
                l_2 listener = (l_2) helper.f.get();
                if (listener != null) {
                    listener.a();
                }
                break;
            }
        }
    }

    @Override
    public final void O(Typeface typeface, boolean flag) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                // A true flag leaves the m_2 untouched.
                if (flag) return;
                m_2 helper = (m_2) target;
                helper.e = true;
                l_2 listener = (l_2) helper.f.get();
                if (listener == null) return;
                listener.a();
                return;
            }
            case 0:
                Chip chip = (Chip) target;
                f_2 drawable = chip.C;
                // When C's c1 is set its d0 becomes the text; otherwise the current text is set
                // again, and requestLayout and invalidate then make the chip measure and draw
                // anew.
                chip.setText(drawable.c1 ? drawable.d0 : chip.getText());
                chip.requestLayout();
                chip.invalidate();
        }
    }
}
