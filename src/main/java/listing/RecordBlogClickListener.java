/*
 * Forwards the blog of the holder's current record item, together with the integer it receives, to
 * onBlogClick. It is built by RecordBlogBinder for each tap on the blog image.
 */
package listing;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;

public final class RecordBlogClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<Blog, Integer, Unit> onBlogClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> holder;

    public RecordBlogClickListener(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> adapterViewHolder, Function2<? super Blog, ? super Integer, Unit> function2) {
        super(1);
        this.onBlogClick = (Function2<Blog, Integer, Unit>) function2;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // The record and blog are looked up at call time from the holder; a null num would throw
        // when unboxed.
        this.onBlogClick.invoke(this.holder.getItem().record.blog, Integer.valueOf(num.intValue()));
        return Unit.INSTANCE;
    }
}
