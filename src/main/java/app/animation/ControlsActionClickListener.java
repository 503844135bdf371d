/*
 * Routes clicks from several unrelated player, chat and input widgets through one listener. The
 * action fixed at construction picks the switch branch, and target is cast to the type that branch
 * needs. The branches do the following: reset the audio track choice to automatic and close the
 * settings popup; dismiss a dialog; show or hide a password while keeping the cursor; ask the chat
 * to close its smiles panel; hide the player controls; or pass a fullscreen click on to the
 * button's own listener. Beyond the two fields, no state is kept between clicks.
 */
package app.animation;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

import live.vkplay.app.R;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.player.presentation.controls.SimpleControlsView;

import inputfields.PasswordToggleDelegate;

import one.video.controls.view.FullscreenButton;

import app.smile.adapter.SmilesViewDelegate;

import media.PlaybackController;
import media.TrackSelectionSettings;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own branch. Any other value, negative or larger, runs the
     * fullscreen branch.
     */
    public final int action;
    /**
     * Must match the chosen branch. For example, action 2 with anything but a
     * PasswordToggleDelegate throws ClassCastException on click.
     */
    public final Object target;

    public ControlsActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlayerControlView playerView = ((PlayerControlView.AudioTrackSelectionAdapter) target).this$0$;
                PlaybackController player = playerView.player;
                // 29: the player accepts new track selection parameters
                if (player != null && player.isCommandAvailable(29)) {
                    TrackSelectionSettings parameters = playerView.player.getTrackSelectionParameters();
                    // Clearing overrides for track type 1 and re-enabling that type lets the
                    // player choose audio tracks by itself again.
                    playerView.player.setTrackSelectionParameters(
                            parameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    String string = playerView.getResources().getString(R.string.exo_track_selection_auto);
                    // Row 1 of the settings menu is the row whose click opens the audio track
                    // list, so its sub text is set to the automatic label before the popup closes.
                    playerView.settingsAdapter.subTexts[1] = string;
                    playerView.settingsWindow.dismiss();
                    break;
                }
                // Without the command, the click does nothing and the popup stays open.
                break;
            case 1:
                androidx.mediarouter.app.b_2 dialog = (androidx.mediarouter.app.b_2) target;
                dialog.dismiss();
                break;
            case 2:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;
                TextView textView = toggleDelegate.editText;
                // With no edit text, the click changes nothing, not even the icon.
                if (textView != null) {
                    // The cursor position is read before the transformation swap so it can be put
                    // back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleDelegate.editText;
                    // A PasswordTransformationMethod means the text is hidden, so the click shows
                    // it. Any other method, including none, makes the text hidden.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection; in that case the
                    // cursor is left where the swap put it.
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after the swap so the icon reflects the new hidden or shown state.
                    toggleDelegate.refreshIconState();
                    break;
                }
                break;
            case 3:
                SmilesViewDelegate smilesViewDelegate = (SmilesViewDelegate) target;
                // Throws NullPointerException if target is null, before any event is sent.
                Intrinsics.checkNotNullParameter(smilesViewDelegate, "this$0");
                smilesViewDelegate.chatView.dispatchEvent(ChatStore.Event.SmilesPanel.Close.INSTANCE);
                break;
            case 4:
                SimpleControlsView simpleControlsView = (SimpleControlsView) target;
                Intrinsics.checkNotNullParameter(simpleControlsView, "this$0");
                simpleControlsView.controller.setVisible(false, true);
                break;
            default:
                FullscreenButton fullscreenButton = (FullscreenButton) target;
                Intrinsics.checkNotNullParameter(fullscreenButton, "this$0");
                // The click, with the same view, goes to the listener set on the button. If none
                // is set, it is dropped.
                View.OnClickListener onClickListener = fullscreenButton.onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
        }
    }
}
