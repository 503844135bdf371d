/*
 * Click handler for an IconButton whose only effect is to dispatch ControlEvent.ShareClickEvent to
 * the owning presenter.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class SettingsClickAction extends Lambda implements Function1 {
    public final StreamPresenter owner;

    public SettingsClickAction(StreamPresenter streamPresenter) {
        super(1);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-IconButton argument throws here, so no event is sent in that case.
        Intrinsics.checkNotNullParameter((IconButton) obj, "it");
        this.owner.dispatchEvent(StreamStore.ViewEvent.ControlEvent.ShareClickEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
