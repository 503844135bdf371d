/*
 * Function reference that forwards a category to the Function1 stored as its receiver.
 * TvCategoriesDelegate wraps its category-selected callback in one and passes it to
 * CategoryDashboardAdapter as the click target.
 */
package app.dashboard.delegates;

import live.sollevel.models.domain.category.Category;

public final class CategoryInvoker extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public CategoryInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        // A null category throws here instead of reaching the wrapped callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "p0");
        ((kotlin.jvm.functions.Function1) this.receiver).invoke(category);
        return kotlin.Unit.INSTANCE;
    }
}
