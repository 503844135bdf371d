/*
 * Turns a clicked position into the Blog stored at that index in the adapter's current items and
 * passes that Blog to the wrapped callback; StreamItemDelegate installs it as the common holder's
 * position callback.
 */
package app.dashboard.adapters;

import app.dashboard.ui.BlogAdapter;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BlogAdapter adapter;

    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> callback;

    public BlogClickHandler(BlogAdapter adapter, kotlin.jvm.functions.Function1<? super Blog, kotlin.Unit> function1) {
        super(1);
        this.adapter = adapter;
        this.callback = (kotlin.jvm.functions.Function1<Blog, kotlin.Unit>) function1;
    }

    @Override
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // The index is read against the list as it stands at click time, so position 2 yields the
        // third Blog.
        Blog blog = this.adapter.getItems().get(intValue);
        kotlin.jvm.internal.Intrinsics.checkNotNull(blog);
        this.callback.invoke(blog);
        return kotlin.Unit.INSTANCE;
    }
}
