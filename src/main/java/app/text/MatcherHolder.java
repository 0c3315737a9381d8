/*
 * Keeps the Matcher itself, so a find or reset elsewhere changes the groups read.
 */
package app.text;

import java.util.regex.Matcher;

/** A regex match whose groups a list reads (group 0 is the whole match). */
public final class MatcherHolder {
    public final Matcher matcher;

    public MatcherHolder(Matcher matcher) {
        this.matcher = matcher;
    }
}
