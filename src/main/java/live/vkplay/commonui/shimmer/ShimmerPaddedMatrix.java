/*
 * Supplies a horizontal shimmer offset that stays inside the layout's padding. It writes into the
 * one Matrix it was given and returns that same instance each time.
 */
package live.vkplay.commonui.shimmer;

import android.graphics.Matrix;

public final class ShimmerPaddedMatrix implements ShimmerLayout.MatrixProvider {
    public final Matrix matrix;
    public final ShimmerLayout shimmerLayout;

    public ShimmerPaddedMatrix(Matrix matrix, ShimmerLayout shimmerLayout) {
        this.matrix = matrix;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public Matrix getMatrix(float progress) {
        // Example: width 300, shimmer 100 and padding 20 on each side leave 160 free; progress -1
        // gives 20, progress 0 gives 100 and progress 1 gives 180.
        float start = ((shimmerLayout.getWidth() - shimmerLayout.getShimmerWidth() - shimmerLayout.getPaddingStart() - shimmerLayout.getPaddingEnd()) * ((1 + progress) / 2)) + shimmerLayout.getPaddingStart();
        matrix.setTranslate(start, 0.0f);
        return matrix;
    }
}
