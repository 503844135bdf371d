/*
 * Decides whether an adapter item belongs to the blog delegate: it answers true only for Blog
 * instances, and the payload list and position it receives never change the result.
 */
package app.dashboard.adapters;

import java.util.List;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogItemMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    @Override
    public final Object invoke(Object obj, Object list, Object num) {
        List list2 = (List) list;
        ((Number) num).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list2, "$noName_1");
        return Boolean.valueOf(obj instanceof Blog);
    }

    public BlogItemMatcher(int arity) {
        super(arity);
    }
}
