/*
 * Holds a shimmer view and a fallback view and lets the constructor that was used decide which of
 * the two getRoot returns.
 */
package app.bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import live.vkplay.commonui.shimmer.ShimmerLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerBinding implements ViewBinding {
    public final View shimmerView;
    public final View fallbackView;
    // 0 — корнем служит ShimmerLayout, иначе — fallbackView.
    public final int kind;

    /**
     * This overload takes the fallback first and an AppCompatImageView second and sets kind to 1,
     * so getRoot returns fallbackView.
     */
    public ShimmerBinding(View fallbackView, AppCompatImageView shimmerView) {
        this.kind = 1;

        this.fallbackView = fallbackView;
        this.shimmerView = shimmerView;
    }

    @Override
    public View getRoot() {
        return switch (kind) {
            // The cast holds because only the ShimmerLayout constructor sets kind to 0.
            case 0 -> (ShimmerLayout) shimmerView;
            default -> fallbackView;
        };
    }

    public ShimmerBinding(ShimmerLayout shimmerView, View fallbackView) {
        this.kind = 0;

        this.shimmerView = shimmerView;
        this.fallbackView = fallbackView;
    }
}
