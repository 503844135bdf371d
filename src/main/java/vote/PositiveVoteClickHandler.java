/*
 * Icon button click handler that dispatches BackClick through the renderer, the same event the
 * renderer's navigateBack sends. The button is only null-checked.
 */
package vote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.IconButton;
import live.sollevel.inappreview.domain.vote.VoteBottomSheetStore;

public final class PositiveVoteClickHandler extends Lambda<Unit> implements Function1<IconButton, Unit> {
    /**
     * Renderer whose dispatchEvent is called once on every click.
     */
    public final VoteBottomSheetRenderer $this_renderer;

    public PositiveVoteClickHandler(VoteBottomSheetRenderer voteBottomSheetRenderer) {
        super(1);
        this.$this_renderer = voteBottomSheetRenderer;
    }

    @Override
    public final Unit invoke(IconButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$this_renderer.dispatchEvent(VoteBottomSheetStore.ClickEvent.BackClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
