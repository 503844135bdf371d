/*
 * Focus listener for a progress view. While the target has focus, the player's online progress dot
 * is shown and the target is fully opaque. When focus leaves, the dot is gone and the target drops
 * to 0.7 alpha.
 */
package app.stream.player;

import android.view.View;

import app.stream.databinding.StreamBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressFocusListener implements View.OnFocusChangeListener {
    public final StreamBinding binding;
    public final View target;

    public ProgressFocusListener(StreamBinding binding, View target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        StreamBinding streamBinding = this.binding;
        Intrinsics.checkNotNullParameter(streamBinding, "$this_setProgressListener");
        View target = this.target;
        Intrinsics.checkNotNullParameter(target, "$this_apply");
        // 0 and 8 are View.VISIBLE and View.GONE.
        streamBinding.player.getOnlineProgressDot().setVisibility(hasFocus ? 0 : 8);
        target.setAlpha(hasFocus ? 1.0f : 0.7f);
    }
}
