/*
 * Answers true exactly when the first argument is a DashboardBlog.ViewAllBlog. The list must be
 * non-null and the third argument must be a Number, but neither changes the answer, and a null
 * item gives false.
 */
package app.dashboard.items;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import live.sollevel.models.domain.dashboard.DashboardBlog;

public final class ViewAllBlogPredicate
    extends Lambda
    implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof DashboardBlog.ViewAllBlog);
    }

    public ViewAllBlogPredicate(int arity) {
        super(arity);
    }
}
