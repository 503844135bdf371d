/*
 * Serves three different key-handling roles from one class, chosen by kind. For kind 0, a stored
 * callback runs when action code 0 arrives with one of three key codes. Kind 1 passes every key to
 * a FullscreenPlayerController. Any other kind moves focus from a stream item to its follow
 * button, or searches onward from that button when it is hidden. Nothing is checked at
 * construction, so a target that does not match kind fails at the cast in onKey.
 */
package app.listing.adapter;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.stream.player.FullscreenPlayerController;

import ui.holder.StreamItemBinding;

public final class BackKeyListener implements View.OnKeyListener {
    // Selects which key handler runs for the target object.
    public final int kind;
    public final Object target;

    public BackKeyListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.target;
                Intrinsics.checkNotNullParameter(function0, "$focusToBackButton");
                // Any other action, or any key besides 19, 270 and 268, returns false and leaves
                // the event to other handlers; e.g. code 19 with action 0 runs the callback and
                // consumes the event.
                if (keyEvent.getAction() != 0 || (i != 19 && i != 270 && i != 268)) {
                    return false;
                }
                function0.invoke();
                return true;
            case 1:
                FullscreenPlayerController fullscreenPlayerController = (FullscreenPlayerController) this.target;
                Intrinsics.checkNotNullParameter(fullscreenPlayerController, "this$0");
                // The event is checked for null before it reaches the controller, whose boolean
                // result decides whether the event is consumed.
                Intrinsics.checkNotNull(keyEvent);
                return fullscreenPlayerController.handleKeyEvent(i, keyEvent);
            default:
                StreamItemBinding streamItemBinding = (StreamItemBinding) this.target;
                Intrinsics.checkNotNullParameter(streamItemBinding, "$this_setupBackButton");
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                // Five key codes move focus and consume the event; every other code returns false.
                switch (i) {
                    case 20:
                    case 22:
                    case 269:
                    case 270:
                    case 271:
                        View view2 = streamItemBinding.buttonFollowOffline;
                        Intrinsics.checkNotNullExpressionValue(view2, "buttonFollowOffline");
                        // At visibility 0 the follow button itself takes focus; otherwise
                        // focusSearch from it in direction 130 picks the view to focus.
                        if (view2.getVisibility() == 0) {
                            view2.requestFocus();
                        } else {
                            view2.focusSearch(130).requestFocus();
                        }
                        return true;
                    default:
                        return false;
                }
        }
    }
}
