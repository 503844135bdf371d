/*
 * Adapts a two-argument (category, position) click into the one-argument category callback,
 * passing only the category on. CategoryDashboardAdapter wraps its category-click function in it.
 */
package app.dashboard.delegates;

import live.sollevel.models.domain.category.Category;

public final class CategoryClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function1<Category, kotlin.Unit> callback;

    public CategoryClickBinder(kotlin.jvm.functions.Function1<? super Category, kotlin.Unit> callback) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function1<Category, kotlin.Unit>) callback;
    }

    @Override
    public final Object invoke(Object categoryObject, Object position) {
        Category category = (Category) categoryObject;
        ((Number) position).intValue();
        // A null category throws here, so the wrapped callback never sees null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        callback.invoke(category);
        return kotlin.Unit.INSTANCE;
    }
}
