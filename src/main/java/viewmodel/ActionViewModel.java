package viewmodel;

/**
 * Base of the items that the list adapters show (cells, banners, cards); each item class brings
 * its own equals, hashCode and toString, which the diff callbacks compare by. isSelected (false
 * until the list selects the item) is read by the cells that show a selection.
 */
public abstract class ActionViewModel {
    private boolean selected;

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
