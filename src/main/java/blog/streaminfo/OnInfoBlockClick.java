/*
 * Details-block click handler: it ignores the clicked view and dispatches the ResetStream
 * singleton intent; the presenter attaches it with a 500 ms debounce.
 */
package blog.streaminfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnInfoBlockClick extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public OnInfoBlockClick(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.ResetStream.INSTANCE);
        return Unit.INSTANCE;
    }
}
