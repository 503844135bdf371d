/*
 * Handles a tap on a stream tile's avatar image by reporting the current item's blog and position
 * to onBlogClick. The position comes from the holder's positionProvider rather than an argument,
 * and the tapped ImageView is not used.
 */
package listing;

import android.widget.ImageView;

import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.TabletStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;
import live.sollevel.models.domain.dashboard.Blog;

public final class StreamBlogClickHandler extends Lambda<Unit> implements Function1<ImageView, Unit> {
    public final Function2<Blog, Integer, Unit> onBlogClick;
    public final CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> holder;

    public StreamBlogClickHandler(Function2<? super Blog, ? super Integer, Unit> function2, CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> commonItemViewHolder) {
        super(1);
        this.onBlogClick = (Function2<Blog, Integer, Unit>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        // Both the item and the position are fetched at tap time, so a rebound holder reports its
        // latest blog and position.
        this.onBlogClick.invoke(this.holder.provider.invoke().blog, this.holder.positionProvider.invoke());
        return Unit.INSTANCE;
    }
}
