/*
 * Holds twelve attribute id arrays as static constants, each created once when the class is first
 * initialised. The static block assigns them in an order unrelated to the field names, and no
 * array depends on another, so that order has no effect.
 */
package ui.widgets;

public final class ThemeAttrs {
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;
    public static final int[] attrIdsC;
    public static final int[] attrIdsD;
    public static final int[] attrIdsE;
    public static final int[] attrIdsF;
    public static final int[] attrIdsG;
    public static final int[] attrIdsH;
    public static final int[] attrIdsI;
    public static final int[] attrIdsJ;
    public static final int[] attrIdsK;
    public static final int[] attrIdsL;

    static {
        attrIdsE = new int[]{16842766};
        attrIdsF = new int[]{2130969032};
        // attrIdsC holds the same values in the same order, but the two are separate arrays, so a
        // reference comparison tells them apart.
        attrIdsG = new int[]{16843087, 2130968681};
        attrIdsH = new int[]{2130969937, 2130969938, 2130969939, 2130969940, 2130969941};
        // Its first entry is also the only entry of attrIdsE.
        attrIdsI = new int[]{16842766, 16842964, 2130970017, 2130970018, 2130970022};
        attrIdsJ = new int[]{2130970193};
        attrIdsK = new int[]{2130969089, 2130969162, 2130969979};
        attrIdsL = new int[]{2130969108, 2130969109, 2130969110, 2130969112, 2130969113, 2130969114, 2130969115};
        attrIdsA = new int[]{2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130969404, 2130969759};
        attrIdsB = new int[]{2130968864};
        attrIdsC = new int[]{16843087, 2130968681};
        attrIdsD = new int[]{2130969276, 2130970210};
    }
}
