/*
 * Click handler that passes the blog of the Record bound to the captured holder to onBlogClick,
 * but only while that holder still has an adapter position. The holder and callback are captured
 * once in the constructor, and the item is looked up at click time.
 */
package dashboard.delegates;

import android.widget.ImageView;

import app.binding.items.TabletStreamBinding;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;

public final class BlogClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ImageView, kotlin.Unit> {
    public final kotlin.jvm.functions.Function1<Blog, kotlin.Unit> $onBlogClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> $this_adapterDelegateViewBinding;

    public BlogClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, TabletStreamBinding> adapterViewHolder, kotlin.jvm.functions.Function1<? super Blog, kotlin.Unit> function1) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$onBlogClick = (kotlin.jvm.functions.Function1<Blog, kotlin.Unit>) function1;
    }

    @Override
    public final kotlin.Unit invoke(ImageView imageView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "it");
        // -1 means the holder currently has no adapter position
        if (this.$this_adapterDelegateViewBinding.getPosition() != -1) {
            // getItem() is read here rather than stored, so a recycled holder reports the Record
            // bound to it at the moment of the click.
            this.$onBlogClick.invoke(this.$this_adapterDelegateViewBinding.getItem().blog);
        }
        return kotlin.Unit.INSTANCE;
    }
}
