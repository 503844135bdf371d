/*
 * Decides whether two blogs are the same list item by comparing blogUrl with Intrinsics.areEqual,
 * so two null URLs also count as the same. It serves as the item identity check of the nested blog
 * list's diff callback.
 */
package app.dashboard.blogs;

import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlogIdComparator extends Lambda<Boolean> implements Function2<Blog, Blog, Boolean> {
    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    public static final BlogIdComparator INSTANCE = new BlogIdComparator(2);

    public BlogIdComparator(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(Blog oldItem, Blog newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.blogUrl, newItem.blogUrl);
    }
}
