/*
 * Handles a click on a controls icon button by keeping the controls on screen and asking the
 * stream presenter to rotate the player. A fullscreen presenter gets a vertical rotation event and
 * any other state gets a horizontal one. The presenter is reached through the view's click
 * listener.
 */
package app.player.controls;

import app.component.CallbackRouter;
import app.stream.handlers.StreamPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.IconButton;
import live.vkplay.player.presentation.controls.SimpleControlsView;
import live.vkplay.stream.domain.stream.store.StreamStore;

public final class ControlsButtonClickHandler extends Lambda implements Function1<IconButton, Unit> {
    public final SimpleControlsView $this_attachLayoutHack;

    public ControlsButtonClickHandler(SimpleControlsView simpleControlsView) {
        super(1);
        this.$this_attachLayoutHack = simpleControlsView;
    }

    @Override
    public final Unit invoke(IconButton iconButton) {
        Intrinsics.checkNotNullParameter(iconButton, "it");
        SimpleControlsView simpleControlsView = this.$this_attachLayoutHack;
        // The controls are shown first, so this happens even when no click listener is set and no
        // rotation follows.
        simpleControlsView.controller.showControls(false, true);
        ControlsClickListener controlsClickListener = simpleControlsView.getControlsClickListener();
        if (controlsClickListener != null) {
            // The cast requires the listener to be a CallbackRouter whose target is a
            // StreamPresenter; any other listener type throws ClassCastException here.
            StreamPresenter streamPresenter = (StreamPresenter) ((CallbackRouter) controlsClickListener).target;
            Intrinsics.checkNotNullParameter(streamPresenter, "this$0");
            if (streamPresenter.isFullscreen) {
                streamPresenter.dispatchUiEvent(StreamStore.ViewEvent.ControlEvent.RotateVerticalEvent.INSTANCE);
            } else {
                streamPresenter.dispatchUiEvent(StreamStore.ViewEvent.ControlEvent.RotateHorizontalEvent.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
