/*
 * Passes a dialog's show event to the settings button's optional onShowDialog callback. Unlike the
 * dismiss listener, it changes nothing on the button itself.
 */
package view.controls;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import one.video.controls.view.SettingsButton;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsShowListener implements DialogInterface.OnShowListener {
    public final SettingsButton settingsButton;

    public SettingsShowListener(SettingsButton settingsButton) {
        this.settingsButton = settingsButton;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SettingsButton buttonView = this.settingsButton;
        int flags = SettingsButton.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(buttonView, "this$0");
        Function0<Unit> onShowDialog = buttonView.onShowDialog;
        // With no callback set, showing the dialog has no effect here.
        if (onShowDialog != null) onShowDialog.invoke();
    }
}
