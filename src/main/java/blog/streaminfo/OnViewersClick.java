/*
 * Viewers-counter click handler that dispatches PauseIntent. The presenter attaches it only when
 * the blog args are not record args, so record pages get no handler here.
 */
package blog.streaminfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnViewersClick extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public OnViewersClick(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.PauseIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
