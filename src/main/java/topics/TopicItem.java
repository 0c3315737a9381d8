/*
 * Equality and hash use only the title, so two items with equal titles, or with both titles null,
 * count as the same row; loading and selected are ignored.
 */
package topics;

import java.util.Objects;

import viewmodel.ActionViewModel;

/**
 * A row that shows one title (TopicTitleBinding binds it into cell_message_date_delimiter: the
 * day that starts a run of messages).
 */
public final class TopicItem extends ActionViewModel {
    public final String title;

    public TopicItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TopicItem && Objects.equals(title, ((TopicItem) other).title));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
