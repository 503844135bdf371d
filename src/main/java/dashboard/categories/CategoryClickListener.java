/*
 * Receives a category click together with its index. It records the click with CategoryTracker,
 * then forwards only the category to the wrapped callback.
 */
package dashboard.categories;

import app.dashboard.categories.CategoryTracker;
import kotlin.Unit;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickListener extends Lambda<Unit> implements Function2<DashboardCategory, Integer, Unit> {
    public final Function1<DashboardCategory, Unit> $onCategoryClick;

    public CategoryClickListener(Function1<? super DashboardCategory, Unit> function1) {
        super(2);
        this.$onCategoryClick = (Function1<DashboardCategory, Unit>) function1;
    }

    @Override
    public final Unit invoke(DashboardCategory category, Integer num) {
        DashboardCategory category2 = category;
        num.intValue();
        Intrinsics.checkNotNullParameter(category2, "category");
        // Tracking runs first, so the click is recorded even if the wrapped callback throws. The
        // index goes only to tracking and is dropped after that.
        CategoryTracker.trackCategoryClick(category2, num.intValue());
        this.$onCategoryClick.invoke(category2);
        return Unit.INSTANCE;
    }
}
