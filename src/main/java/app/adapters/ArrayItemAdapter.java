package app.adapters;

import java.util.ArrayList;

import app.list.SectionedListAdapter;

/**
 * Adds nothing to SectionedListAdapter. The list passed in goes straight to it.
 */
public final class ArrayItemAdapter extends SectionedListAdapter {

    public ArrayItemAdapter(ArrayList arrayList) {
        super(arrayList);
    }
}
