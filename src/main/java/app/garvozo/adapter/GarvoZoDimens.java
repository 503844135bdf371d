/*
 * Error row height, converted to pixels once when the class loads.
 */
package app.garvozo.adapter;

import app.ui.DimenUtils;

public final class GarvoZoDimens {
    public static final int errorLayoutHeight = DimenUtils.dpToPx(402);
}
