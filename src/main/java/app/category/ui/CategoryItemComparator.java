/*
 * Item-identity test for list diffing: two categories are treated as the same item when their
 * server ids match under Intrinsics.areEqual, which also counts two null ids as equal.
 */
package app.category.ui;

import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryItemComparator extends Lambda implements Function2 {
    
    public static final CategoryItemComparator INSTANCE = new CategoryItemComparator(2);
    
    public CategoryItemComparator(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Category category = (Category) obj;
        Category category2 = (Category) obj2;
        Intrinsics.checkNotNullParameter(category, "oldItem");
        Intrinsics.checkNotNullParameter(category2, "newItem");
        return Intrinsics.areEqual(category.getServerId(), category2.getServerId());
    }
}
