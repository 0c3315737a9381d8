/*
 * Holds a raw, element-untyped Set in the public mutable field series.
 */
package app.welterio.model;

import java.util.Set;

public final class WelteRioSet {
    public Set series;
}
