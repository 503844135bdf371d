/*
 * Holds a static array with a single attribute resource id.
 */
package app.resources;

public final class AttrIds {

    public static final int[] ids = {
            2130970246
    };
}
