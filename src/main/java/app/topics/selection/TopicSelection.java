/*
 * Holds a mutable set of ids, exposed as a public field.
 */
package app.topics.selection;

import java.util.Set;

public final class TopicSelection {
    public Set ids;
}
