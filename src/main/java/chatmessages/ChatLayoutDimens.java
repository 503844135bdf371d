/*
 * Holds two spacing sizes, 16 dp and 8 dp, converted to pixels when the class first loads.
 */
package chatmessages;

import app.ui.DimenUtils;

public final class ChatLayoutDimens {
    public static final int spacingLarge = DimenUtils.dpToPx(16);
    public static final int spacingSmall = DimenUtils.dpToPx(8);
}
