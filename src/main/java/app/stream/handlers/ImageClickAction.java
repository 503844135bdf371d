/*
 * Click handler for an ImageView that dispatches a single PublishEventInfo(ShowInfoForTime) event
 * to the owning presenter, which is the same event AvatarClickAction sends second.
 */
package app.stream.handlers;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.stream.domain.stream.store.StreamStore;
import app.stream.state.StreamAction;

public final class ImageClickAction extends Lambda implements Function1 {
    public final StreamPresenter owner;

    public ImageClickAction(StreamPresenter streamPresenter) {
        super(1);
        this.owner = streamPresenter;

    }

    @Override
    public final Object invoke(Object it) {
        // The clicked view is used only for this null and type check, so a null or non-ImageView
        // argument throws before anything is dispatched.
        Intrinsics.checkNotNullParameter((ImageView) it, "it");
        this.owner.dispatchEvent(new StreamStore.ViewEvent.PublishEventInfo(StreamAction.ShowInfoForTime.INSTANCE));
        return Unit.INSTANCE;

    }
}
