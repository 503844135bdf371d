/*
 * Holds one pixel size, computed once at class load from 75 dp.
 */
package app.di;

import app.ui.DimenUtils;

public final class MainConstants {
    public static final int dimensionPx;

    static {
        int dpToPx = DimenUtils.dpToPx(75);
        dimensionPx = dpToPx;
    }
}
