/*
 * Click action that ignores the clicked view and sends the host blog click intent to the store
 * through the delegate; StreamInfoDelegate uses it as the tap action of its clickable span.
 */
package app.dorrara;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import kotlin.Unit;

public final class InfoClickHandler extends Lambda implements Function1 {
    public final StreamInfoDelegate owner;

    public InfoClickHandler(StreamInfoDelegate streamInfoDelegate) {
        super(1);
        this.owner = streamInfoDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.owner.dispatch(StreamInfoStore.StreamInfoIntent.HostBlogClickIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
