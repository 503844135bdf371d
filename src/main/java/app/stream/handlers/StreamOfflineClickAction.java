/*
 * Click handler for an IconButton that dispatches MoreClickEvent to the owning presenter and
 * returns Unit.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class StreamOfflineClickAction extends Lambda implements Function1 {
    public final StreamPresenter owner;

    public StreamOfflineClickAction(StreamPresenter streamPresenter) {
        super(1);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke(Object it) {
        // The cast and null check come first, so a null or non-IconButton argument throws before
        // MoreClickEvent is dispatched.
        Intrinsics.checkNotNullParameter((IconButton) it, "it");
        this.owner.dispatchEvent(StreamStore.ViewEvent.MoreClickEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
