/*
 * Reacts to changes in the model's full-screen error. When an error appears, it hides the player
 * controls and posts OverlayRefreshRunnable to the root view. When the error clears, it shows the
 * controls again if they report being fully visible. Renders whose error equals the previous one
 * are skipped.
 */
package app.stream.player;

import kotlin.jvm.internal.Intrinsics;
import app.stream.databinding.StreamBinding;
import app.stream.handlers.StreamScreenModel;
import live.vkplay.commonui.error.FullScreenError;
import live.vkplay.player.presentation.player.SolleVelLivePlayer;

public final class FullScreenErrorListener implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * Null at start and again once an error clears. So while no error is present, every render
     * passes the change check.
     */
    public FullScreenError lastError = null;
    public final FullscreenPlayerController presenter;

    public FullScreenErrorListener(FullscreenPlayerController view) {
        this.presenter = view;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        StreamScreenModel streamScreenModel = (StreamScreenModel) obj;
        FullScreenError lastError = this.lastError;
        FullScreenError fullScreenError = streamScreenModel.fullScreenError;

        this.lastError = fullScreenError;
        if (lastError == null || !Intrinsics.areEqual((Object) fullScreenError, (Object) lastError)) {
            StreamBinding streamBinding = this.presenter.binding.invoke();
            if (streamBinding != null) {
                SolleVelLivePlayer player = streamBinding.player;
                if (fullScreenError != null) {
                    player.setControlsVisible(false);
                    streamBinding.root.post(new OverlayRefreshRunnable(streamBinding));
                    return;
                }
                // Reached only when the error is null, because the non-null case returns above.
                if (player.getControlsIsFullyVisible()) {
                    player.setControlsVisible(true);
                }
            }
        }
    }
}
