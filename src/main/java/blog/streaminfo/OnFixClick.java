/*
 * Fix-button click handler: it ignores its argument, sends no analytics event and dispatches the
 * store's RefreshIntent singleton through the presenter.
 */
package blog.streaminfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnFixClick extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public OnFixClick(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.RefreshIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
