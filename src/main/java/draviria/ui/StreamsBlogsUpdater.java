/*
 * Refills a DashboardBlogList from the holder's current Streams item. It keeps only the item's
 * DashboardBlog entries, appends the ViewAllBlog entry when the item enables the all button, and
 * hands the list to setItems. StreamsDelegateInitializer registers it with bind on the holder that
 * owns the list.
 */
package draviria.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.blog.DashboardBlogList;
import app.binding.items.TvListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardBlog;

public final class StreamsBlogsUpdater extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding> $binding;
    public final DashboardBlogList $this_adapterDelegateViewBinding;

    public StreamsBlogsUpdater(AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding> adapterViewHolder, DashboardBlogList dashboardBlogList) {
        super(1);
        this.$binding = adapterViewHolder;
        this.$this_adapterDelegateViewBinding = dashboardBlogList;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding> adapterViewHolder = this.$binding;
        // The item is read from the holder at each call, so a holder rebound to another block
        // shows that block's blogs.
        Iterable<Blog> iterable = (Iterable) adapterViewHolder.getItem().getBlogs();
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // Other Blog kinds are dropped: blogs [a, x, b] where only a and b are DashboardBlog
            // give [a, b].
            if (obj instanceof DashboardBlog) {
                arrayList.add(obj);
            }
        }
        ArrayList items = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) arrayList);
        // Continuing the example, with the button enabled the list becomes [a, b, ViewAllBlog],
        // three items; with it disabled it stays at two.
        if (adapterViewHolder.getItem().isAllButtonEnabled()) {
            items.add(DashboardBlog.ViewAllBlog.INSTANCE);
        }
        this.$this_adapterDelegateViewBinding.setItems(items);
        return Unit.INSTANCE;
    }
}
