/*
 * Both flags are plain mutable fields that send no notification, so a binding sees a change only
 * when it next binds the item.
 */
package viewmodel;

/**
 * Base of the items that the list adapters show (cells, banners, cards); each item class brings
 * its own equals, hashCode and toString, which the diff callbacks compare by. isSelected (false
 * until the list selects the item) is read by the cells that show a selection; loading (false
 * unless the view model builds the item as a placeholder while its content loads) is read by the
 * shimmer bindings.
 */
public abstract class ActionViewModel {
    /**
     * Public as well as behind accessors, so Java code may set it directly.
     */
    public boolean loading;

    /** The bindings read loading as isLoading (Kotlin: item.isLoading). */
    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Private, unlike loading: only setSelected changes it.
     */
    private boolean selected;

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
