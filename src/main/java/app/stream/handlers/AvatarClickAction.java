/*
 * Click handler for an ImageView that sends the owning presenter two view events in a fixed order:
 * ChangeChromecastPlayback first, then a PublishEventInfo that carries ShowInfoForTime.
 */
package app.stream.handlers;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.stream.domain.stream.store.StreamStore;
import app.stream.state.StreamAction;

public final class AvatarClickAction extends Lambda implements Function1 {
    public final StreamPresenter owner;

    public AvatarClickAction(StreamPresenter streamPresenter) {
        super(1);
        this.owner = streamPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast fails for anything other than an ImageView, and a null argument throws here, so
        // in both cases neither event is dispatched.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.owner.dispatchEvent(StreamStore.ViewEvent.ControlEvent.ChangeChromecastPlayback.INSTANCE);
        this.owner.dispatchEvent(new StreamStore.ViewEvent.PublishEventInfo(StreamAction.ShowInfoForTime.INSTANCE));
        return Unit.INSTANCE;
    }
}
