/*
 * Callback for a category: the argument is cast to DashboardCategory, checked for null and wrapped
 * in an OpenCategoryEvent for the presenter's dispatchEvent. An argument of any other type fails
 * the cast before the null check runs.
 */
package dashboard5;

import kotlin.Unit;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickAction extends Lambda implements Function1 {

    public final DashboardScreen presenter;

    public CategoryClickAction(DashboardScreen presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final Object invoke(Object obj) {
        DashboardCategory category = (DashboardCategory) obj;
        Intrinsics.checkNotNullParameter(category, "category");
        this.presenter.dispatchEvent(new DashboardStore.Event.OpenCategoryEvent(category));
        return Unit.INSTANCE;
    }
}
