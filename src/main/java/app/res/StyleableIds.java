/*
 * Holds two constant integer tables, of two and seven entries, exposed as public static fields for
 * other code to read.
 */
package app.res;

public abstract class StyleableIds {
    public static final int[] ATTRS_SMALL =  {
            2130969267,
            2130969756
    };

    public static final int[] ATTRS_LARGE =  {
            16842931,
            2130969281,
            2130969282,
            2130969283,
            2130969332,
            2130969345,
            2130969346
    };
}
