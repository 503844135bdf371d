/*
 * Sets up a Streams view holder once. It builds a DashboardBlogList wired to the blog-click and
 * title-click callbacks and attaches that list and the sidebar callback to the binding's root
 * view. It then registers a StreamsBlogsUpdater, so the list is refilled from the holder's item on
 * bind. The three handlers come in through the constructor and are shared by each holder this
 * instance sets up.
 */
package draviria.ui;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;

import app.blog.DashboardBlogList;
import app.binding.items.TvListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.dashboard.tv.BlogClickHandler;
import app.dashboard.tv.DismissAction;
import app.dashboard.tv.SendTextHandler;

public final class StreamsDelegateInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding>, Unit> {
    public final Function1<Blog, Unit> $onBlogClick;
    public final Function0<Unit> $onSidebarOpen;
    public final Function2<String, String, Unit> $onTitleClick;

    /**
     * The dismiss action is stored as the sidebar-open callback and the send-text handler as the
     * title-click callback.
     */
    public StreamsDelegateInitializer(DismissAction dismissAction, BlogClickHandler blogClickHandler, SendTextHandler sendTextHandler) {
        super(1);
        this.$onBlogClick = blogClickHandler;
        this.$onSidebarOpen = dismissAction;
        this.$onTitleClick = sendTextHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(AdapterDelegateViewBindingViewHolder<DashboardBlock.Streams, TvListBinding> adapterDelegateViewBinding) {
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        Function1<Blog, Unit> function1 = this.$onBlogClick;
        // The forwarder's receiver is onBlogClick, so blog clicks from the list reach that handler
        // as they are.
        BlogClickForwarder blogClickForwarder = new BlogClickForwarder(1, function1, Function1.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
        Function2<String, String, Unit> function2 = this.$onTitleClick;
        // The title handler reads the holder's item only when clicked, so it reports the block
        // bound at that time.
        StreamsTitleClickHandler titleClickHandler = new StreamsTitleClickHandler(adapterDelegateViewBinding, function2);
        // A new list is made for each holder; the updater below is given this same instance.
        DashboardBlogList dashboardBlogList = new DashboardBlogList(titleClickHandler, blogClickForwarder);
        TvListBinding tvListBinding = adapterDelegateViewBinding.getBinding();
        tvListBinding.root.setOpenSideBarCallback(this.$onSidebarOpen);
        tvListBinding.root.setAdapter(dashboardBlogList);
        // Row height is set after the adapter.
        tvListBinding.root.setRowHeight(-2);
        // The updater writes into the list attached above, using the item of the holder passed in
        // here.
        adapterDelegateViewBinding.bind(new StreamsBlogsUpdater(adapterDelegateViewBinding, dashboardBlogList));
        return Unit.INSTANCE;
    }
}
