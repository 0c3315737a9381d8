/*
 * A mutable box around a list: replacing the whole list is one assignment to list, and kind never
 * changes.
 */
package app.holders;

/**
 * Holds the current list of a copy-on-write list (kind 9): each change builds a new list and puts
 * it here, so iterators over the old one are not disturbed.
 */
public final class ListHolder {
    public final int kind;
    public Object list;

    public ListHolder(int kind, Object list) {
        this.kind = kind;
        this.list = list;
    }
}
