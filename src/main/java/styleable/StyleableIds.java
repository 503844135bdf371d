/*
 * Two public static final int arrays, of two and seven entries; the references are fixed, but the
 * contents are not.
 */
package styleable;

/**
 * Attribute ID arrays for styleable lookups.
 */
public final class StyleableIds {
    public static final int[] pairAttrIds = {
        2130969446,
        2130970024
    };
    public static final int[] groupAttrIds = {
        16842931,
        2130969459,
        2130969460,
        2130969461,
        2130969510,
        2130969523,
        2130969524
    };
}
