/*
 * Landscape peek height for bottom sheets: 412dp, converted to pixels once when the class loads.
 */
package app.mvi;

import app.ui.DimenUtils;

public final class BottomSheetConstants {

    public static final int peekHeight = DimenUtils.dpToPx(412);
}
