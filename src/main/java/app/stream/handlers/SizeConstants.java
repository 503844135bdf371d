/*
 * Holds a 48 dp item size, converted to pixels once when the class loads.
 */
package app.stream.handlers;

import app.ui.DimenUtils;

public final class SizeConstants {
    public static final int ITEM_SIZE = DimenUtils.dpToPx(48);
}
