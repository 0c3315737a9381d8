/*
 * Carries one title string, fixed at construction, for a header list row.
 */
package items;

/**
 * A list row that shows one title (cell_header_list, bound by TitleItemBindingImpl).
 */
public final class TitleItem {
    public final String title;

    public TitleItem(String title) {
        this.title = title;
    }
}
