/*
 * No-argument Kotlin callback that dispatches SaveChangesClick to the presenter and returns
 * kotlin.Unit.INSTANCE; super(0) gives the Lambda base an arity of zero.
 */
package studio.quavarel;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class DefaultActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final StudioSheetDelegate presenter;

    public DefaultActionHandler(StudioSheetDelegate presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        presenter.dispatch(StudioBottomSheetStore.ViewEvent.SaveChangesClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
