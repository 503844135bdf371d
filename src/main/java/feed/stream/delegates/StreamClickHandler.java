/*
 * Position callback for a stream card: given the clicked adapter position, it calls onItemClick
 * with the holder's current item and that position.
 */
package feed.stream.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import live.boosty.domain.listing.ListingBlock;

import app.binding.items.ItemTvStreamBinding;

import app.dashboard.items.CommonItemViewHolder;

public final class StreamClickHandler extends Lambda implements Function1 {
    /**
     * Receives the stream item and its position, in that order.
     */
    public final Function2<ListingBlock.Stream, Integer, Unit> onItemClick;
    public final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding;
    
    public StreamClickHandler(final Function2<? super ListingBlock.Stream, ? super Integer, Unit> onItemClick, final CommonItemViewHolder<ListingBlock.Stream, ItemTvStreamBinding> binding) {
        super(1);
        // The wildcard-typed argument is stored under an exact type through an unchecked cast, so
        // no type check happens at runtime.
        this.onItemClick = (Function2<ListingBlock.Stream, Integer, Unit>)onItemClick;
        this.binding = binding;
    }

    @Override
    public final Object invoke(final Object o) {
        final int intValue = ((Number)o).intValue();
        // The item is fetched when the click happens, so it matches the item bound now rather than
        // the one present when the holder was set up.
        final Object stream = this.binding.provider.invoke();
        final Integer value = intValue;
        ((Function2)this.onItemClick).invoke(stream, value);
        return Unit.INSTANCE;
    }
}
