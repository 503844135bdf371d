/*
 * Holds one public, shared array of five fixed integer identifiers.
 */
package app.attrs;

public final class AttrIds {
    public final static int[] attrIds = {16843071, 16843072, 2130969197, 2130969198, 2130969635};
}
