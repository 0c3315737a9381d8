/*
 * Holds three fixed int arrays of attribute identifiers, built once in the static initializer and
 * shared as public static fields.
 */
package app.attrs;

public abstract class ThemeAttrIds {

    public static final int[] ATTRS_SINGLE;

    public static final int[] ATTRS_LIST;

    public static final int[] ATTRS_EXTRA;

    static {
        ATTRS_SINGLE = new int[] { 2130968682 };
        // The 32 entries are in ascending order, and each keeps its position in the array.
        ATTRS_LIST = new int[] { 16842904, 16843296, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
                2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968720, 2130968747,
                2130968748, 2130968749, 2130968750, 2130968751, 2130968858, 2130968859, 2130968860, 2130968861,
                2130968862, 2130968863, 2130968864, 2130969181, 2130969191, 2130969192, 2130969359, 2130969878,
                2130969989 };
        ATTRS_EXTRA = new int[] { 2130969021 };
    }
}
