/*
 * Two-argument callback: both arguments arrive as Number and are narrowed to int with intValue.
 * They are then sent, in the same order, as an OnGroupBlockTitleClickEvent to the presenter.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScrollAction extends Lambda implements Function2 {

    public final DashboardScreen presenter;

    public ScrollAction(DashboardScreen presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int first = ((Number) p1).intValue();
        int second = ((Number) p2).intValue();
        this.presenter.dispatchEvent(new DashboardStore.Event.OnGroupBlockTitleClickEvent(first, second));
        return Unit.INSTANCE;
    }
}
