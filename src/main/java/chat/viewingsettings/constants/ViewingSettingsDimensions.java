/*
 * Sheet corner radius: 22 dp in pixels, computed once when the class initialises.
 */
package chat.viewingsettings.constants;

import app.ui.DimenUtils;

public final class ViewingSettingsDimensions {
    public static final int sheetCornerRadius = DimenUtils.dpToPx(22);
}
