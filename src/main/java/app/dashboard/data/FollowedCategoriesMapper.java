/*
 * Function that turns a non-null list of followed categories into a k6.a_2.c_2 built from
 * eh.v_2.e1 applied to the list and 10; being stateless, it is shared through one instance.
 */
package app.dashboard.data;

import java.util.List;

public final class FollowedCategoriesMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FollowedCategoriesMapper instance = new FollowedCategoriesMapper(1);

    public FollowedCategoriesMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        List categories = (List) p1;
        // A null list throws here before anything is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categories, "categories");
        return new k6.a_2.c_2<>(eh.v_2.e1((Iterable) categories, 10));
    }
}
