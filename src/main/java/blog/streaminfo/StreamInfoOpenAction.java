/*
 * Click handler that, for whatever view it is given, dispatches the singleton HostBlogClickIntent
 * through the presenter and returns Unit. The view is only null-checked, never read, so one
 * instance can serve several views.
 */
package blog.streaminfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.streaminfo.domain.store.StreamInfoStore;

public final class StreamInfoOpenAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final StreamInfoPresenter holder;

    public StreamInfoOpenAction(StreamInfoPresenter holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.holder.dispatch(StreamInfoStore.StreamInfoIntent.HostBlogClickIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
