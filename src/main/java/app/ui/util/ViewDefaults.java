/*
 * Holds one shared ShimmerLayoutRegistry, created when the class loads.
 */
package app.ui.util;

import app.ui.effects.ShimmerLayoutRegistry;

public final class ViewDefaults {
    public static final ShimmerLayoutRegistry shimmerRegistry = new ShimmerLayoutRegistry();
}
