/*
 * Decides whether an adapter item belongs to the blog row type: true only when the item is a Blog,
 * whatever its position, while a null list fails the parameter check.
 */
package app.dashboard.ui;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogItemPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Blog);
    }

    public BlogItemPredicate(int i) {
        super(i);
    }
}
