/*
 * Holds five fixed arrays of integer attribute ids for styled-attribute lookups. Within each array
 * the ids are in ascending numeric order, with the smaller ids first and the larger ones after.
 */
package theme.attrs;

/**
 * Attribute id arrays used for styled attribute lookups.
 */
public abstract class ThemeAttrIds {

    public static final int[] attrIdsA = new int[]{
            16843173, 16843551, 16844359, 2130968627, 2130969268,
    };

    public static final int[] attrIdsB = new int[]{
            2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
    };

    public static final int[] attrIdsC = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144,
            2130969157, 2130969166, 2130969167, 2130969168, 2130969966,
    };

    public static final int[] attrIdsD = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051,
    };

    /**
     * Shares its first id with attrIdsA.
     */
    public static final int[] attrIdsE = new int[]{
            16843173, 16844052,
    };
}
