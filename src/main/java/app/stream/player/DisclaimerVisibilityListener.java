/*
 * Shows or hides the disclaimer from the model's disclaimerVisible flag, acting only when the flag
 * differs from the previous render. It also writes the flag to the controller, where
 * OnlineStateListener reads it to decide whether to move focus to the player. The disclaimer
 * container and the stream content group are always set to opposite visibility.
 */
package app.stream.player;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.stream.databinding.StreamBinding;
import app.stream.handlers.StreamScreenModel;
import kotlin.jvm.internal.Intrinsics;

public final class DisclaimerVisibilityListener implements com.arkivanov.mvikotlin.core.view.ViewRenderer {
    /**
     * Null until the first render, so the first model always applies its flag.
     */
    public Boolean lastDisclaimerVisible = null;
    public final FullscreenPlayerController presenter;

    public DisclaimerVisibilityListener(FullscreenPlayerController view) {
        this.presenter = view;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        StreamScreenModel streamScreenModel = (StreamScreenModel) obj;
        Boolean disclaimerVisible = streamScreenModel.disclaimerVisible;
        Boolean lastDisclaimerVisible = this.lastDisclaimerVisible;

        // Updated before the comparison, so the next render compares against this model even when
        // no view is bound.
        this.lastDisclaimerVisible = disclaimerVisible;

        if (lastDisclaimerVisible == null || !Intrinsics.areEqual((Object) disclaimerVisible, (Object) lastDisclaimerVisible)) {
            boolean booleanValue = disclaimerVisible;

            FullscreenPlayerController view = this.presenter;
            view.disclaimerVisible = booleanValue;

            StreamBinding streamBinding = view.binding.invoke();
            if (streamBinding != null) {
                View root = streamBinding.disclaimerContainer;
                Intrinsics.checkNotNullExpressionValue(root, "disclaimerContainer");
                // 0 and 8 are View.VISIBLE and View.GONE. Focus goes to whichever of the
                // disclaimer or the player stays shown.
                root.setVisibility(booleanValue ? 0 : 8);
                if (booleanValue) {
                    root.requestFocus();
                } else {
                    streamBinding.player.requestFocus();
                }

                Group group = streamBinding.streamContent;
                Intrinsics.checkNotNullExpressionValue(group, "streamContent");
                group.setVisibility(booleanValue ^ true ? 0 : 8);
            }
        }
    }
}
