package studio.quavarel;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class DefaultActionHandler extends rh.l_2 implements qh.a_2 {

    public final StudioSheetDelegate presenter;

    public DefaultActionHandler(StudioSheetDelegate presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object e() {
        // A no-argument callback. Each call dispatches SaveChangesClick.
        presenter.dispatch(StudioBottomSheetStore.ViewEvent.SaveChangesClick.INSTANCE);
        return dh.q_2.a;
    }
}
