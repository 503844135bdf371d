/*
 * Turns a position into a stream click for stream cards. Given a position, it fetches the stream
 * bound to the CommonItemViewHolder through its provider and calls the item callback with that
 * stream and the position. The stream is looked up on every call, so a recycled holder reports the
 * stream it shows now.
 */
package app.listing.ui;

import app.binding.StreamBlockBinding;
import app.dashboard.items.CommonItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class StreamClickHandler extends Lambda implements Function1 {
    public final CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> bindings;
    public final Function2<ListingBlock.Stream, Integer, Unit> onItemClick;

    public StreamClickHandler(Function2<? super ListingBlock.Stream, ? super Integer, Unit> item, CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> bindingsIn) {
        super(1);
        this.onItemClick = (Function2<ListingBlock.Stream, Integer, Unit>) item;
        this.bindings = bindingsIn;
    }

    @Override
    public final Object invoke(Object obj) {
        int it = ((Number) obj).intValue();
        Function2<ListingBlock.Stream, Integer, Unit> function2 = this.onItemClick;
        CommonItemViewHolder<ListingBlock.Stream, StreamBlockBinding> commonItemViewHolder = this.bindings;
        // Only the item comes from the holder; the position is the one passed in, not the holder's
        // positionProvider that BlogImageClickBinder uses.
        Object invoke = commonItemViewHolder.provider.invoke();
        Integer position = it;
        Function2 function22 = function2;
        function22.invoke(invoke, position);
        return Unit.INSTANCE;
    }
}
