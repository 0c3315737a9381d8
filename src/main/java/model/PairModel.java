/*
 * An immutable holder of two strings, both fixed in the constructor. Either may be null, since
 * nothing here checks them.
 */
package model;

/**
 * Two texts shown together: a session's answers section builds it from a question and its answer
 * (first, second); the two-text bindings read both fields.
 */
public final class PairModel {
    public final String first;
    public final String second;

    public PairModel(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
