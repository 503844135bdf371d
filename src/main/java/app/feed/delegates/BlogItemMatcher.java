/*
 * Decides whether the blog delegate handles an entry: true only when the item is a Blog. The list
 * and position do not affect the result, though a null position throws.
 */
package app.feed.delegates;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogItemMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public BlogItemMatcher(int i) {
        super(i);
    }

    @Override
    public final Boolean invoke(Object obj, List<?> list, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Blog);
    }
}
