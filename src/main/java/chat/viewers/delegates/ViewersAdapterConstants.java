/*
 * Holds iconSize: 2 dp converted to pixels once, when the class loads.
 */
package chat.viewers.delegates;

import app.ui.DimenUtils;

public final class ViewersAdapterConstants {
   public static final int iconSize = DimenUtils.dpToPx(2);
}
