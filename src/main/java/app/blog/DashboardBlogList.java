/*
 * Adapts a list of DashboardBlog items for display, computing list diffs asynchronously and
 * choosing between two row kinds: a blog stream row and a view-all row. Each row kind is a
 * delegate registered with an inflater, a matcher, a binder and the click callback it forwards to.
 */
package app.blog;

import app.evlario.BlogMatcher;
import app.evlario.CommonItemMapper;
import app.dashboard.items.EvlaRioDelegate;
import dashboard.categories.ParentViewInflater;
import app.dashboard.items.StreamBindingMapper;
import app.dashboard.items.StreamItemInflater;
import app.dashboard.items.ViewAllBinder;
import app.dashboard.items.ViewAllBlogPredicate;
import app.dashboard.items.ViewAllClickBinder;
import app.dashboard2.DashboardBlogDiff;
import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import live.sollevel.models.domain.dashboard.DashboardBlog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardBlogList extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<DashboardBlog> {
    public DashboardBlogList(final Function0<Unit> onViewAllClick, final Function1 onClick) {
        // The diff callback used for asynchronous list updates is built from DashboardBlogDiff.
        super(DiffItemCallbackKt.createDiffItemCallback(DashboardBlogDiff.INSTANCE, null, null, 6));
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Blog rows are inflated by StreamItemInflater and bound through EvlaRioDelegate, whose
        // click handler receives this adapter together with onClick.
        this.delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(StreamItemInflater.INSTANCE, new BlogMatcher(3), new EvlaRioDelegate(new CommonItemMapper(StreamBindingMapper.STREAM_BINDING_MAPPER), new BlogClickHandler(this, onClick)), ParentViewInflater.INSTANCE));
        // The view-all row's click binder gets onViewAllClick wrapped in a CallbackInvoker, so a
        // tap runs that callback.
        this.delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(ViewAllBinder.INSTANCE, new ViewAllBlogPredicate(3), new ViewAllClickBinder(new CallbackInvoker(onViewAllClick)), ParentViewInflater.INSTANCE));
    }
}
