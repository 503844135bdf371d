/*
 * Maps progress to a new translation matrix on each call, shifting it sideways between minus and
 * plus the layout's maxTranslation.
 */
package live.vkplay.commonui.shimmer;

import android.graphics.Matrix;

public final class ShimmerWidthMatrix implements ShimmerLayout.MatrixProvider {
    public final ShimmerLayout shimmerLayout;

    public ShimmerWidthMatrix(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public Matrix getMatrix(float progress) {
        Matrix matrix = new Matrix();
        // Progress 0 gives -1, 0.5 gives 0 and 1 gives +1.
        float translate = progress * 2 - 1;
        matrix.setTranslate(translate * shimmerLayout.maxTranslation, 0.0f);
        return matrix;
    }
}
