/*
 * Decides whether two DashboardBlog entries are the same item. Only a pair in which both are Blog
 * instances is compared, by blogUrl, and every other pairing counts as different.
 */
package app.dashboard2;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardBlogDiff extends Lambda implements Function2 {
    public static final DashboardBlogDiff INSTANCE = new DashboardBlogDiff(2);

    public DashboardBlogDiff(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean sameBlog;
        DashboardBlog dashboardBlog = (DashboardBlog) obj;
        DashboardBlog dashboardBlog2 = (DashboardBlog) obj2;
        Intrinsics.checkNotNullParameter(dashboardBlog, "oldItem");
        Intrinsics.checkNotNullParameter(dashboardBlog2, "newItem");
        // Any pair where either side is not a Blog falls through to false, so two identical
        // non-Blog entries are still reported as different items.
        if (dashboardBlog instanceof Blog) {
            if (dashboardBlog2 instanceof Blog) {
                sameBlog = Intrinsics.areEqual(((Blog) dashboardBlog).blogUrl, ((Blog) dashboardBlog2).blogUrl);
                return Boolean.valueOf(sameBlog);
            }
        }
        sameBlog = false;
        return Boolean.valueOf(sameBlog);
    }
}
