/*
 * Another multi-purpose click listener: action chooses a branch, and target is cast to what that
 * branch works on. The branches call into the player control view or the chat view model, switch a
 * date picker between text input and calendar, turn sticky scrolling back on in the chat list, run
 * a plain callback, or open a settings dialog for the button's player. The only state written is
 * on the targets themselves.
 */
package app.animation;

import android.content.Context;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.datepicker.MaterialDatePicker;

import com.dravotra.commonui.StickyLinearLayoutManager;

import one.video.controls.view.SettingsButton;


import chat.ui.ChatViewDelegate;

import player.Player;

import dialogs.SettingsDialog;

import view.controls.SettingsDismissListener;
import view.controls.SettingsShowListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ControlsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own branch. Any other value runs the settings dialog branch.
     */
    public final int action;
    public final Object target;

    public ControlsClickListener(int action, Object target) {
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
                MaterialDatePicker datePicker = (MaterialDatePicker) target;
                // The confirm button follows whether the current selection is complete; this is
                // checked before the mode switch.
                datePicker.confirmButton.setEnabled(datePicker.getDateSelector().isSelectionComplete());
                datePicker.headerToggleButton.toggle();
                // Switches between text input (1) and calendar (0)
                datePicker.inputMode = datePicker.inputMode == 1 ? 0 : 1;
                // These two calls run after inputMode flips, so any read of inputMode inside them
                // sees the new value.
                datePicker.updateToggleContentDescription(datePicker.headerToggleButton);
                datePicker.startPickerFragment();
                break;
            case 3:
                ChatViewDelegate chatViewDelegate = (ChatViewDelegate) target;
                Intrinsics.checkNotNullParameter(chatViewDelegate, "this$0");
                StickyLinearLayoutManager layoutManager = chatViewDelegate.layoutManager;
                // The listener is told the list is sticky again only when sticky changes from off
                // to on. updateSticky runs on every click.
                if (!layoutManager.stickyEnabled) {
                    layoutManager.stickyEnabled = true;
                    StickyLinearLayoutManager.StickyListener listener = layoutManager.getStickyListener();
                    if (listener != null) {
                        listener.onStickyChanged(true);
                    }
                }
                layoutManager.updateSticky();
                break;
            case 4:
                Function0 clickAction = (Function0) target;
                Intrinsics.checkNotNullParameter(clickAction, "$onClick");
                // The callback runs once per click; a null target throws before it runs.
                clickAction.invoke();
                break;
            default: {
                SettingsButton button = (SettingsButton) target;
                Intrinsics.checkNotNullParameter(button, "this$0");
                Player player = button.getPlayer();
                // Without a player, the click does nothing and no dialog is created.
                if (player != null) {
                    Context context = button.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The button's dismissSettingDialogOnChildDialogDismissed flag is handed to
                    // the dialog as it stands.
                    SettingsDialog settingsDialog = new SettingsDialog(context, player, button.dismissSettingDialogOnChildDialogDismissed);
                    settingsDialog.setOnShowListener(new SettingsShowListener(button));
                    settingsDialog.setOnDismissListener(new SettingsDismissListener(button));
                    settingsDialog.show();
                    // Stored only after show(). Each click with a player builds a new dialog and
                    // overwrites the stored reference.
                    button.settingsController = settingsDialog;
                }
                break;
            }
        }
    }
}
