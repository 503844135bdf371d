/*
 * Applies a change in the model's isOffline flag. It calls setHidden on the controller and
 * forwards the flag to the store as ChangeOfflineMode. Unless the disclaimer is showing, it then
 * posts PlayerFocusRunnable so the player takes focus on a later UI pass.
 */
package app.stream.player;

import app.stream.databinding.StreamBinding;
import app.stream.handlers.StreamScreenModel;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class OnlineStateListener implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * Despite its name, this holds the last isOffline value. It is null until the first render, so
     * the first model always applies.
     */
    public Boolean lastOnline = null;
    public final FullscreenPlayerController presenter;

    public OnlineStateListener(FullscreenPlayerController view) {
        this.presenter = view;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        StreamScreenModel streamScreenModel = (StreamScreenModel) obj;
        Boolean isOffline = streamScreenModel.isOffline;
        Boolean lastOnline = this.lastOnline;

        this.lastOnline = isOffline;
        if (lastOnline == null || !Intrinsics.areEqual((Object) isOffline, (Object) lastOnline)) {
            boolean booleanValue = isOffline;

            FullscreenPlayerController view = this.presenter;
            view.setHidden(booleanValue);
            view.dispatchEvent(new StreamStore.ViewEvent.ChangeOfflineMode(booleanValue));
            // disclaimerVisible is written by DisclaimerVisibilityListener, so focus stays with
            // the disclaimer while it is shown.
            if (!view.disclaimerVisible) {
                StreamBinding streamBinding = view.binding.invoke();
                if (streamBinding != null) {
                    streamBinding.root.post(new PlayerFocusRunnable(streamBinding));
                }
            }
        }
    }
}
