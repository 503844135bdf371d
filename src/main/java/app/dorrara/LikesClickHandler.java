/*
 * Likes counter click action: logs a click event labelled like or unlike with the current count,
 * then sends ClearIntent to the store.
 */
package app.dorrara;

import app.analytics.EventTracker;
import ui.holder.StreamItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dravotra.commonui.views.LikesCounter;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import kotlin.Unit;

public final class LikesClickHandler extends Lambda implements Function1 {
    public final StreamItemBinding counter;
    public final StreamInfoDelegate owner;

    public LikesClickHandler(StreamItemBinding streamItemBinding, StreamInfoDelegate streamInfoDelegate) {
        super(1);
        this.counter = streamItemBinding;
        this.owner = streamInfoDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((LikesCounter) obj, "it");
        StreamItemBinding streamItemBinding = this.counter;
        // isLiked and getCount are read when the click fires. For example, a liked counter at 42
        // logs like with the value 42.
        String str = streamItemBinding.likesCounter.isLiked() ? "like" : "unlike";
        long count = streamItemBinding.likesCounter.getCount();
        EventTracker.trackEvent(new EventTracker.Event("click", str, "Stream_page", String.valueOf(count), null, null, null, null, 1008), "vkpl-myTracker");
        // Only ClearIntent reaches the store; this handler sends no like intent.
        this.owner.dispatch(StreamInfoStore.StreamInfoIntent.ClearIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
