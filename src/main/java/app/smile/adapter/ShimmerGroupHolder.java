/*
 * Holds the single static ShimmerLayoutRegistry that LoadingCategoryBinder adds each loading
 * shimmer to.
 */
package app.smile.adapter;

import app.ui.effects.ShimmerLayoutRegistry;

public final class ShimmerGroupHolder {
    public static final ShimmerLayoutRegistry shimmerGroup = new ShimmerLayoutRegistry();
}
