/*
 * Adapts an index callback into a blog click. When invoked with a number, it looks up the blog of
 * the record currently bound to the holder and passes that blog and the number to the stored
 * two-argument callback.
 */
package app.listing.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;
import app.binding.items.ItemRecordStreamBinding;

public final class BlogIndexHandler extends Lambda implements Function1 {
    public final Function2<Blog, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> holder;

    public BlogIndexHandler(
            AdapterDelegateViewBindingViewHolder<ListingBlock.RecordWithDescriptionItem, ItemRecordStreamBinding> adapterViewHolder,
            Function2<Blog, Integer, Unit> function2) {
        super(1);
        this.onClick = function2;
        this.holder = adapterViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number. Its int value is passed on unchanged, boxed again as an
        // Integer, and the blog is read only now, so a rebound holder reports its new record's
        // blog.
        int intValue = ((Number) obj).intValue();
        Blog blog = this.holder.getItem().record.blog;
        this.onClick.invoke(blog, Integer.valueOf(intValue));
        return Unit.INSTANCE;
    }
}
