/*
 * Forwards a stream tile click to onClick. When invoked with a position, it fetches the current
 * stream item from the holder's provider and passes the item and that position on.
 */
package listing;

import app.dashboard.items.CommonItemViewHolder;
import app.binding.items.TabletStreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class StreamClickListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function2<ListingBlock.Stream, Integer, Unit> onClick;
    public final CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> holder;

    public StreamClickListener(Function2<? super ListingBlock.Stream, ? super Integer, Unit> function2, CommonItemViewHolder<ListingBlock.Stream, TabletStreamBinding> commonItemViewHolder) {
        super(1);
        this.onClick = (Function2<ListingBlock.Stream, Integer, Unit>) function2;
        this.holder = commonItemViewHolder;
    }

    @Override
    public final Unit invoke(Integer num) {
        // The item is read when the click is handled, not when the listener is built; a null
        // position would throw on unboxing.
        this.onClick.invoke(this.holder.provider.invoke(), Integer.valueOf(num.intValue()));
        return Unit.INSTANCE;
    }
}
