/*
 * Exposes a chip as up to two virtual accessibility nodes. Id 0 is always listed; id 1 is listed
 * only when the chip's c() is true, its drawable C exists with j0 set, and F_3 is non-null. For id
 * 1 the node gets a description, the bounds from Chip.a, the action Q.f_2.e and the chip's enabled
 * state; any other id gets an empty description and the Chip.V rectangle.
 */
package app.chip;

import Q.m_2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.chip.f_2;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

/**
 * Implements Chip's Accessibility delegate
 */
public final class ChipAccessibilityHelper extends Y.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void l(ArrayList arrayList) {
        // Id 0 is added before any check, so the list is never empty.
        arrayList.add(0);
        Rect rect = Chip.V;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 drawable = chip.C;
            // Id 1 needs all three conditions; a null drawable leaves only id 0.
            if (drawable != null && drawable.j0 && chip.F_3 != null) {
                arrayList.add(1);
            }
        }
    }

    @Override
    public final void o(int n, m_2 node) {
        AccessibilityNodeInfo info = node.a;
        if (n == 1) {
            Chip chip = this.chip;
            CharSequence closeIconDescription = chip.getCloseIconContentDescription();
            if (closeIconDescription != null) {
                info.setContentDescription(closeIconDescription);
            } else {
                CharSequence text = chip.getText();
                CharSequence label = text;
                // Null or empty text becomes an empty string, so the format argument is never
                // null; trim then strips any leading or trailing whitespace the formatted result
                // has.
                if (TextUtils.isEmpty(text)) {
                    label = "";
                }
                info.setContentDescription(chip.getContext().getString(2132017566, label).trim());
            }
            info.setBoundsInParent(Chip.a(chip));
            node.b(Q.f_2.e);
            info.setEnabled(chip.isEnabled());
        } else {
            // Every id other than 1, including 0, takes this branch.
            info.setContentDescription("");
            info.setBoundsInParent(Chip.V);
        }
    }
}
