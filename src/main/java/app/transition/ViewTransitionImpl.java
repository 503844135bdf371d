/*
 * Implements each ViewTransition operation by calling the matching View method directly, with no
 * fallback or extra logic. This covers transition visibility, transition alpha, matrix conversion
 * between view and global coordinates, and setting view bounds.
 */
package app.transition;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionImpl extends ViewTransition {
    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /**
     * The View call changes the matrix in place instead of returning a new one.
     */
    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        v.setLeftTopRightBottom(left, top, right, bottom);
    }
}
