/*
 * Adapter-delegate predicate over (item, list, position) that accepts an item only when it is a
 * Blog.
 */
package app.evlario;

import java.util.List;

import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogMatcher extends Lambda implements Function3 {
    public BlogMatcher(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {

        List list = (List) items;
        ((Number) position).intValue();
        // The list must be non-null or this throws; the position must be a Number or the cast
        // above throws.
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof Blog;
    }
}
