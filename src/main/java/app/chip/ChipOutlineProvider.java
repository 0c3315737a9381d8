/*
 * Supplies the chip's view outline from its drawable C; with no drawable the outline is made fully
 * transparent.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.chip.f_2;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        f_2 drawable = this.chip.C;
        if (drawable != null) {
            drawable.getOutline(outline);
        } else {
            // An alpha of 0 keeps the view from casting a shadow while C is null.
            outline.setAlpha(0.0f);
        }
    }
}
