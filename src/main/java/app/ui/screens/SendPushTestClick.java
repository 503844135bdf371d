package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.UiButton;
import live.sollevel.domain.store.DebugMenuStore;
import ui.profile.binding.DebugMenuBinding;

/**
 * Click handler for a UiButton. It reads the tokenInput text at click time and dispatches it to
 * the presenter in a ChangeWidgetsBranch intent. It always returns Unit.
 */
public final class SendPushTestClick extends Lambda implements Function1 {
    public final DebugMenuBinding viewHolder;

    public final DebugMenuPresenter presenter;

    public SendPushTestClick(DebugMenuBinding debugMenuViewHolder, DebugMenuPresenter debugMenuPresenter) {
        super(1);

        presenter = debugMenuPresenter;
        viewHolder = debugMenuViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        UiButton button = (UiButton) obj;
        Intrinsics.checkNotNullParameter(button, "it");

        DebugMenuStore.Intent debugMenuIntent = new DebugMenuStore.Intent.ChangeWidgetsBranch(viewHolder.tokenInput.getText().toString());

        presenter.dispatch(debugMenuIntent);

        return Unit.INSTANCE;
    }
}
