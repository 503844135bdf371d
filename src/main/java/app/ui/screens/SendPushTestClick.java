/*
 * A click handler for the debug menu. Invoking it reads the current text of the widgets branch
 * field from the binding it holds. It then dispatches a ChangeWidgetsBranch intent carrying that
 * text to the presenter.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import live.sollevel.domain.store.DebugMenuStore;
import live.vkplay.debugmenu.databinding.FragmentDebugMenuBinding;

public final class SendPushTestClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final FragmentDebugMenuBinding viewHolder;

    public final DebugMenuViewImpl presenter;

    public SendPushTestClick(FragmentDebugMenuBinding debugMenuViewHolder, DebugMenuViewImpl debugMenuPresenter) {
        super(1);

        presenter = debugMenuPresenter;
        viewHolder = debugMenuViewHolder;
    }

    @Override
    public Unit invoke(View button) {
        // The clicked view is only null-checked; the dispatched intent does not depend on it.
        Intrinsics.checkNotNullParameter(button, "it");

        // The text is read when the click happens, not when the handler is built, so later edits
        // to the field are picked up.
        DebugMenuStore.Intent debugMenuIntent = new DebugMenuStore.Intent.ChangeWidgetsBranch(viewHolder.debugMenuWidgetsBranch.getText().toString());

        presenter.dispatchEvent(debugMenuIntent);

        return Unit.INSTANCE;
    }
}
