/*
 * Feeds a sticky-header grid from a list of lists: each inner list is one section, and item counts
 * and children are read from it by section and position. A non-blank title adds one leading
 * section with no items and shifts every list section up by one; a null or blank title maps
 * section n straight to sections[n]. A null sections list gives zero items, null children and a
 * section count that holds only the title section, if there is one.
 */
package app.list;

import kotlin.text.StringsKt;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

import callbacks.EventCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedListAdapter extends StickyHeaderGridAdapter {
    public final String title = null;

    public List sections;

    public EventCallback sectionHeader;

    public SectionedListAdapter(ArrayList list) {
        this.sections = list;
    }

    @Override
    public final int getSectionItemCount(int n) {
        String title = this.title;
        int size = 0;
        if (title != null && !StringsKt.isBlank(title)) {
            // not empty
            if (n != 0) {
                List sections = this.sections;
                if (sections != null) {
                    // Section 0 is the title section and reports 0 items; with a title, section 2
                    // reads sections[1].
                    size = ((List) sections.get(n - 1)).size();
                }
            }
        } else {
            List sections = this.sections;
            if (sections != null) {
                size = ((List) sections.get(n)).size();
            }
        }
        return size;
    }

    @Override
    public final int getSectionCount() {
        List sections = this.sections;
        int size = sections != null ? sections.size() : 0;
        String title = this.title;
        // The XOR turns a missing title into 0 and a present one into 1: with 3 sections and title
        // "A", 3 + (0 ^ 1) = 4; with a blank title, 3 + (1 ^ 1) = 3.
        return size + ((title == null || StringsKt.isBlank(title) ? 1 : 0) ^ 1);
    }

    public final Object getChild(int n, int n2) {
        Object object = null;
        String title = this.title;
        if (title != null && !StringsKt.isBlank(title)) {
            // not empty
            if (n != 0) {
                List sections = this.sections;
                if (sections != null) {
                    // Positions past an inner list's size throw from List.get; null comes back
                    // only for the title section or a null sections list.
                    object = ((List) sections.get(n - 1)).get(n2);
                }
            }
        } else {
            List sections = this.sections;
            if (sections != null) {
                object = ((List) sections.get(n)).get(n2);
            }
        }
        return object;
    }
}
