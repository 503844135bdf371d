/*
 * Pixel sizes for 180 and 155 dp, converted once when the class loads.
 */
package elvovo;

import app.ui.DimenUtils;

final public class SmileSizes {

    public static final int dpSizeLarge = DimenUtils.dpToPx(180);
    public static final int dpSizeSmall = DimenUtils.dpToPx(155);

}
