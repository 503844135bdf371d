/*
 * Adapts a FadeOutController's scale setting to the ScaleController interface, which works with
 * scale codes 1 and 2. Reads turn the controller's current mode into a code. Writes store the new
 * mode and, when it changed, publish a ViewUpdateEvent through the controller's emitter.
 */
package app.player.controls;

import app.events.EventEmitter;
import playercontrols.ScaleController;
import app.player.surface.FadeOutController;
import app.player.surface.ScaleAction;
import app.player.surface.ViewUpdateEvent;
import app.ui.actionbar.StringBuilders;
import app.util.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

public final class ScaleTypeController extends ScaleController {
    public final FadeOutController controller;

    public ScaleTypeController(FadeOutController fadeOutController) {
        this.controller = fadeOutController;
    }

    @Override
    public final int getScaleType() {
        // Ordinal 0 yields code 1, ordinals 1 and 2 both yield code 2, and any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = EnumOrdinals.ordinal(this.controller.scaleType);
        int result = 1;
        if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            result = 2;
        }
        return result;
    }

    @Override
    public final void setScaleType(int scaleType) {
        StringBuilders.validate(scaleType, "scaleType");
        FadeOutController fadeOutController = this.controller;
        fadeOutController.getClass();
        // Any code other than 1 is stored as 2. Nothing is emitted when the stored value is
        // unchanged, so setting 1 twice emits at most one event. calcScale() runs after the new
        // mode is stored, and with no emitter the mode still changes silently.
        if (fadeOutController.scaleType != (scaleType == 1 ? 1 : 2)) {
            fadeOutController.scaleType = scaleType == 1 ? 1 : 2;
            ScaleAction scaleAction = new ScaleAction(fadeOutController, fadeOutController.calcScale());
            EventEmitter emitter = fadeOutController.emitter;
            if (emitter != null) {
                emitter.emit(new ViewUpdateEvent(scaleAction, fadeOutController));
            }
        }
    }
}
