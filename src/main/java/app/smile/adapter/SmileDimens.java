/*
 * Two pixel sizes, converted from dp by DimenUtils.dpToPx once, when the class is initialised.
 */
package app.smile.adapter;

import app.ui.DimenUtils;

public final class SmileDimens {
    public static final int smileWidth = DimenUtils.dpToPx(194);
    public static final int smileHeight = DimenUtils.dpToPx(158);
}
