/*
 * Keeps one public, untyped set of ids that callers read and replace.
 */
package app.state;

import java.util.Set;

public final class TopicStore {
    public Set ids;
}
