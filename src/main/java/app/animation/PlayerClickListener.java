/*
 * Click listener whose action picks one of four branches and whose target is cast for that branch.
 * It calls into the player control view, passes the click to the chat view model, runs a show-all
 * callback, or sends an avatar click from a fragment.
 */
package app.animation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerControlView;

import app.dorrara.DorraRaFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Must match the branch. Branch 2 and the default branch throw if it is null.
     */
    public final Object target;

    public PlayerClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerControlView.a((PlayerControlView) target);
                break;
            case 1:
                ChatViewModel.handleClick((ChatViewModel) target, view);
                break;
            case 2:
                Function0 onShowAllClick = (Function0) target;
                Intrinsics.checkNotNullParameter(onShowAllClick, "$onShowAllClick");
                onShowAllClick.invoke();
                break;
            // Any action other than 0 to 2 expects a DorraRaFragment target; any other target
            // fails the cast.
            default: {
                Fragment fragment = (DorraRaFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends the key "AVATAR_CLICK" with Bundle.EMPTY, so no extra data travels with
                // it.
                fragment.P().i().c0(Bundle.EMPTY, "AVATAR_CLICK");
                break;
            }
        }
    }
}
