package widget.attrs;

/**
 * Attribute id array used for styled attribute lookups.
 */
public abstract class WidgetAttrIds {

    /**
     * Entries are in ascending order; keep that order when adding ids.
     */
    public static final int[] attrIds = new int[]{
            16842948, 16842987, 16842993,
            2130969113, 2130969114, 2130969115, 2130969116, 2130969117,
            2130969279, 2130969631, 2130969721, 2130969737,
    };
}
