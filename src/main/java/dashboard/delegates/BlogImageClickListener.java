/*
 * Click handler that forwards the blog of the Record currently bound to the captured holder to
 * onBlogClick. It does not look at the adapter position, and it tolerates a missing callback.
 */
package dashboard.delegates;

import android.widget.ImageView;

import app.binding.items.TabletStreamBinding;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;

public final class BlogImageClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ImageView, kotlin.Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> $holder;
    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> $onBlogClick;

    public BlogImageClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, kotlin.jvm.functions.Function1 function1) {
        super(1);
        this.$onBlogClick = function1;
        this.$holder = adapterViewHolder;
    }

    @Override
    public final kotlin.Unit invoke(ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "it");
        kotlin.jvm.functions.Function1<Blog, kotlin.Unit> function1 = this.$onBlogClick;
        // A null callback turns the click into a no-op, because the constructor accepts any
        // Function1 without checking it.
        if (function1 != null) {
            function1.invoke(this.$holder.getItem().blog);
        }
        return kotlin.Unit.INSTANCE;
    }
}
