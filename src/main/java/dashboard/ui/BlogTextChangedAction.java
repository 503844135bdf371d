/*
 * Callback shared by the heading and group-block delegates. It takes a block id and a button text,
 * records the press with CategoryTracker, and then dispatches ShowAllEvent for that id.
 */
package dashboard.ui;

import app.dashboard.categories.CategoryTracker;
import live.sollevel.dashboard.domain.store.DashboardStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogTextChangedAction extends Lambda implements Function2 {
    public final DashboardPresenter presenter;

    public BlogTextChangedAction(DashboardPresenter dashboardPresenter) {
        // An arity of 2 matches the two arguments, id and text.
        super(2);
        presenter = dashboardPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "text");
        // Tracking runs before dispatch, so the press is recorded even if the event then changes
        // screens.
        CategoryTracker.trackButtonClick(str, str2);
        presenter.dispatchEvent(new DashboardStore.Event.ShowAllEvent(str));
        return Unit.INSTANCE;
    }
}
