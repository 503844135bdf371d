/*
 * Handles the settings dialog being dismissed. It clears the button's settingsController and then
 * runs the button's optional onHideDialog callback.
 */
package view.controls;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import one.video.controls.view.SettingsButton;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final SettingsButton settingsButton;

    public SettingsDismissListener(SettingsButton settingsButton) {
        this.settingsButton = settingsButton;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SettingsButton buttonView = this.settingsButton;
        int flags = SettingsButton.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(buttonView, "this$0");
        // The controller is cleared before the callback runs, so the callback already finds the
        // button with no controller.
        buttonView.settingsController = null;
        Function0<Unit> onHideDialog = buttonView.onHideDialog;
        // When no hide callback has been set, dismissal only clears the controller.
        if (onHideDialog != null) onHideDialog.invoke();
    }
}
