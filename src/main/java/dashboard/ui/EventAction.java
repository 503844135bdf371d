/*
 * Callback for the top buttons' filter choice. It casts the argument to StreamFilterType, rejects
 * null, and dispatches StreamFilterSelectedEvent with that filter.
 */
package dashboard.ui;

import live.sollevel.dashboard.domain.store.DashboardStore;
import live.boosty.domain.dashboard.StreamFilterType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventAction extends Lambda implements Function1 {
    public final DashboardPresenter presenter;

    public EventAction(DashboardPresenter dashboardPresenter) {
        // An arity of 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        StreamFilterType streamFilterType = (StreamFilterType) obj;
        Intrinsics.checkNotNullParameter(streamFilterType, "it");
        presenter.dispatchEvent(new DashboardStore.Event.StreamFilterSelectedEvent(streamFilterType));
        return Unit.INSTANCE;
    }
}
