/*
 * View layer of the vote bottom sheet. It passes a binding supplier to BaseBinder and dispatches
 * VoteBottomSheetStore click events.
 */
package vote;

import app.votebinding.FragmentBottomSheetVoteBinding;
import app.mvi2.MviView;
import app.ui2.BaseBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.inappreview.domain.vote.VoteBottomSheetStore;

public final class VoteBottomSheetRenderer extends BaseBinder<FragmentBottomSheetVoteBinding, VoteBottomSheetStore.State, VoteBottomSheetStore.ClickEvent> implements MviView<VoteBottomSheetStore.State, VoteBottomSheetStore.ClickEvent> {
    // Always throws a NullPointerException.
    public VoteBottomSheetRenderer() {
        super(null);
    }

    public VoteBottomSheetRenderer(Function0<FragmentBottomSheetVoteBinding> function0) {
        super(function0);
    }

    @Override
    public final void navigateBack() {
        // Back navigation is reported as a BackClick event rather than handled here, which leaves
        // the response to whatever consumes the events.
        dispatchEvent(VoteBottomSheetStore.ClickEvent.BackClick.INSTANCE);
    }

    @Override
    public final void bind(FragmentBottomSheetVoteBinding binding, VoteBottomSheetStore.State model) {
        // The state is only null-checked and no view is updated from it, so state changes leave
        // the layout untouched.
        Intrinsics.checkNotNullParameter(model, "model");
    }
}
