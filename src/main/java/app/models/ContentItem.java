/*
 * A value object for a header cell, compared by title and subtitle, so two items with the same
 * text are equal and hash alike.
 */
package app.models;

import java.util.Objects;

import viewmodel.ActionViewModel;

/**
 * The page-header cell of a list (cell_page_header): a title and an optional subtitle.
 */
public final class ContentItem extends ActionViewModel {
    public final String title;
    public final String subtitle;

    public ContentItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass can break
        // symmetry.
        if (!(other instanceof ContentItem)) {
            return false;
        }
        ContentItem item = (ContentItem) other;
        return Objects.equals(title, item.title) && Objects.equals(subtitle, item.subtitle);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, which matches equals using Objects.equals.
        return Objects.hash(title, subtitle);
    }

    @Override
    public String toString() {
        return "ContentItem(title=" + title + ", subtitle=" + subtitle + ")";
    }
}
