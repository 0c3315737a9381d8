/*
 * Fixed table of nine consecutive int ids in ascending order, read by index.
 */
package app.theme;

public abstract class AttributeIds {
    public static final int[] attributeIds = {2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832,
            2130968833, 2130968834};
}
