/*
 * Holds a one-element attribute array, created once when the class loads.
 */
package app.resources;

public abstract class StyleAttrs {
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{16842948};
    }
}
