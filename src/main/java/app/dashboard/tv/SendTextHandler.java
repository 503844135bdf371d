/*
 * Handles a show-all request for a block. It rejects null arguments, reports the id and text to
 * CategoryTracker, then dispatches ShowAllEvent with only the id.
 */
package app.dashboard.tv;

import app.dashboard.categories.CategoryTracker;
import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendTextHandler extends Lambda implements Function2 {
    public final DashboardTvPresenter viewModel;

    public SendTextHandler(DashboardTvPresenter dashboardTvPresenter) {
        super(2);
        this.viewModel = dashboardTvPresenter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "text");
        // Tracking runs before the dispatch. The text is used only here and does not reach the
        // store.
        CategoryTracker.onShowAll(str, str2);
        this.viewModel.dispatch(new DashboardStore.Event.ShowAllEvent(str));
        return Unit.INSTANCE;
    }
}
