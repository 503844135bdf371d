/*
 * Renders the push service part of the debug menu state. Each render compares the incoming
 * PushServiceInfoState with the last one seen. Only when it differs, or when none has been seen
 * yet, does it write the formatted service text and the token into their text views.
 */
package app.ui.screens;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.sollevel.domain.store.DebugMenuStore;
import live.vkplay.debugmenu.databinding.FragmentDebugMenuBinding;

public final class PushServiceInfoRenderer implements com.arkivanov.mvikotlin.core.view.ViewRenderer<DebugMenuStore.State> {
    public final DebugMenuViewImpl presenter;

    /**
     * Null until the first render, and replaced on every render whether or not the views were
     * updated.
     */
    public DebugMenuStore.PushServiceInfoState lastPushInfo;

    public PushServiceInfoRenderer(DebugMenuViewImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void render(DebugMenuStore.State model) {
        Intrinsics.checkNotNullParameter(model, "model");

        DebugMenuStore.PushServiceInfoState incomingState = model.getPushServiceInfoState();

        // Uses value equality, so a new state object with equal contents does not redraw.
        boolean pushUpdate = lastPushInfo == null || !Intrinsics.areEqual(incomingState, lastPushInfo);
        lastPushInfo = incomingState;

        if (pushUpdate) {
            // The binding is read through a function and may be null when no view exists; nothing
            // is drawn then.
            Object objViewHolder = presenter.binding.invoke();
            if (objViewHolder != null) {
                FragmentDebugMenuBinding viewHolder = (FragmentDebugMenuBinding) objViewHolder;

                String pushTokenInfo = viewHolder.getRoot().getContext().getString(R.string.current_push_service_text, incomingState.getService());

                viewHolder.debugMenuCurrentPushService.setText(pushTokenInfo);
                viewHolder.debugMenuCurrentFirebasePushToken.setText(incomingState.getToken());
            }
        }
    }
}
