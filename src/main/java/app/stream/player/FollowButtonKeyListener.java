/*
 * On a key press, this key listener moves focus to the follow button inside the player for the
 * down, right and three diagonal D-pad keys, and consumes those keys. Other keys and key releases
 * return false, so normal handling continues.
 */
package app.stream.player;

import android.view.KeyEvent;
import android.view.View;

import app.stream.databinding.StreamBinding;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;

public final class FollowButtonKeyListener implements View.OnKeyListener {
    public final StreamBinding binding;

    public FollowButtonKeyListener(StreamBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        StreamBinding streamBinding = this.binding;
        Intrinsics.checkNotNullParameter(streamBinding, "$this_setViewsListeners");
        if (keyEvent.getAction() == 0) {
            // 20 and 22 are the down and right D-pad keys. 269 to 271 are the down-left, up-right
            // and down-right diagonals.
            switch (keyCode) {
                case 20:
                case 22:
                case 269:
                case 270:
                case 271:
                    streamBinding.player.findViewById(R.id.button_follow_online).requestFocus();
                    return true;
            }
        }
        return false;
    }
}
