/*
 * Passes scale-type changes from a ScaleController to a ScaleButton. The scale type goes through
 * StringBuilders.checkScaleType, and the button then updates its icon for the new type.
 */
package view.controls;

import app.ui.actionbar.StringBuilders;

import one.video.controls.view.ScaleButton;

import player.ScaleController;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleTypeListener implements ScaleController.Listener {
    public final ScaleButton scaleButton;

    public ScaleTypeListener(ScaleButton scaleButton) {
        this.scaleButton = scaleButton;
    }

    @Override
    public final void onScaleTypeChanged(int scaleType) {
        ScaleButton buttonView = this.scaleButton;
        int flags = ScaleButton.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(buttonView, "this$0");
        StringBuilders.checkScaleType(scaleType, "scaleType");
        buttonView.updateScaleIcon(scaleType);
    }
}
