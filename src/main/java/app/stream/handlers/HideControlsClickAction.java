/*
 * Click handler for an IconButton that only asks the owning presenter to hide the system bars and
 * dispatches no store event.
 */
package app.stream.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;

public final class HideControlsClickAction extends Lambda implements Function1 {
    public final StreamPresenter owner;

    public HideControlsClickAction(StreamPresenter streamPresenter) {
        super(1);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-IconButton argument throws here, before hideSystemBars runs.
        Intrinsics.checkNotNullParameter((IconButton) obj, "it");
        this.owner.hideSystemBars();
        return Unit.INSTANCE;
    }
}
