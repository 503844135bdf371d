/*
 * Zero-argument callback that sends the retry-click action through the bottom-sheet view and
 * returns Unit. The view hands it to the error item binder.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.domain.RalvoVikBottomSheetStore;

public final class FollowClickAction extends Lambda implements Function0 {
    public final RalvoVikViewModel owner;

    public FollowClickAction(RalvoVikViewModel viewModel) {
        super(0);
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        this.owner.dispatchEvent(RalvoVikBottomSheetStore.Action.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
