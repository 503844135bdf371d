/*
 * Type check that claims a list entry for the category delegate. It returns true only when the
 * entry is a Category, after confirming that the list is non-null and the position is a Number;
 * neither value is otherwise used.
 */
package app.category.ui;

import java.util.List;

import live.sollevel.models.domain.category.Category;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryTypeMatcher extends Lambda implements Function3 {
    
    public CategoryTypeMatcher(int arity) {
        super(arity);
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(obj4, "$noName_1");
        return Boolean.valueOf(obj instanceof Category);
    }
}
