/*
 * A one-argument callback that accepts a category, checks it is not null and returns Unit.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.category.Category;

public final class CategoryNoOp extends Lambda implements Function1 {
    /**
     * One shared instance, passed as the ignored category handler to the blog adapters in
     * SearchFragment.
     */
    public static final CategoryNoOp INSTANCE = new CategoryNoOp(1);

    public CategoryNoOp(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object category) {
        // Throws on a null or non-Category argument.
        Intrinsics.checkNotNullParameter((Category) category, "it");
        return Unit.INSTANCE;
    }
}
