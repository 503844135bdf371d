package vote;

import ui.stream.binding.ChannelSettingsBinding;
import app.mvi2.MviView;
import app.ui2.BaseBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.inappreview.domain.vote.VoteBottomSheetStore;

/**
 * The view only emits events. Its bind draws nothing from the state.
 */
public final class VoteBottomSheetRenderer extends BaseBinder<ChannelSettingsBinding, VoteBottomSheetStore.State> implements MviView {
    // Always throws a NullPointerException.
    public VoteBottomSheetRenderer() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public VoteBottomSheetRenderer(Function0<ChannelSettingsBinding> function0) {
        super(function0);
    }

    /**
     * Back is routed as BackClick, so it reaches the store like the close click.
     */
    @Override
    public final void navigateBack() {
        dispatchEvent(VoteBottomSheetStore.ClickEvent.BackClick.INSTANCE);
    }

    @Override
    public final void bind(ChannelSettingsBinding binding, VoteBottomSheetStore.State model) {
        // The binding is unused here. A null model still throws.
        Intrinsics.checkNotNullParameter(model, "model");
    }
}
