/*
 * Icon sizes in pixels, converted once from 17 dp and 35 dp at class load.
 */
package chat.ui;

import app.ui.DimenUtils;

public final class ChatDimens {
    public static final int iconLarge;
    public static final int iconSmall;
    static {
        iconSmall = DimenUtils.dpToPx(17);
        iconLarge = DimenUtils.dpToPx(35);
    }
}
