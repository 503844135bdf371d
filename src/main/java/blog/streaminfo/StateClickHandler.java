/*
 * Kotlin one-argument lambda for a view click. It casts and null-checks the View, dispatches
 * HostBlogClickIntent through the stored presenter, and returns Unit. A non-View argument fails
 * the cast.
 */
package blog.streaminfo;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class StateClickHandler extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public StateClickHandler(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.HostBlogClickIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
