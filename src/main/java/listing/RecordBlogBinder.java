/*
 * Reacts to a tap on a record card's blog image. It passes the holder and a new
 * RecordBlogClickListener to PlayerUtils.acceptIfPresent, and that listener, when given an
 * integer, reports the record's blog to onBlogClick. The tapped ImageView argument is not used.
 */
package listing;

import android.widget.ImageView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;
import app.sollevel.support.PlayerUtils;

public final class RecordBlogBinder extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> holder;
    public final Function2<Blog, Integer, Unit> onBlogClick;

    public RecordBlogBinder(AdapterDelegateViewBindingViewHolder<ListingBlock.RecordItem, TabletStreamBinding> adapterViewHolder, Function2<? super Blog, ? super Integer, Unit> function2) {
        super(1);
        this.holder = adapterViewHolder;
        this.onBlogClick = (Function2<Blog, Integer, Unit>) function2;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        // A fresh listener is built per tap, so it reads holder.getItem() only when it actually
        // runs, not when the tap began.
        PlayerUtils.acceptIfPresent(this.holder, new RecordBlogClickListener(this.holder, this.onBlogClick));
        return Unit.INSTANCE;
    }
}
