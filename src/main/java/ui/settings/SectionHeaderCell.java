/*
 * Text-only header cell that passes its string straight to SimpleTextModel.
 */
package ui.settings;

import models.SimpleTextModel;

public final class SectionHeaderCell extends SimpleTextModel {
    public SectionHeaderCell(String str) {
        super(str);
    }
}
