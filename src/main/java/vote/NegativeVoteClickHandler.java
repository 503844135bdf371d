/*
 * Button click handler that dispatches OpenNegativeDialogClick through the renderer. The clicked
 * button is only null-checked.
 */
package vote;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.inappreview.domain.vote.VoteBottomSheetStore;

public final class NegativeVoteClickHandler extends Lambda<Unit> implements Function1<MaterialButton, Unit> {
    /**
     * Renderer whose dispatchEvent is called once on every click this handler receives.
     */
    public final VoteBottomSheetRenderer $this_renderer;

    public NegativeVoteClickHandler(VoteBottomSheetRenderer voteBottomSheetRenderer) {
        super(1);
        this.$this_renderer = voteBottomSheetRenderer;
    }

    @Override
    public final Unit invoke(MaterialButton it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$this_renderer.dispatchEvent(VoteBottomSheetStore.ClickEvent.OpenNegativeDialogClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
