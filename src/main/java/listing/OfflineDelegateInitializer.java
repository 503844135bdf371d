/*
 * Sets up an offline blog delegate holder by registering an OfflineBinder on it, passing along the
 * click callback given at construction. The adapter delegate DSL then runs that binder whenever
 * the holder is bound.
 */
package listing;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletOfflineBlogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class OfflineDelegateInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding>, Unit> {
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;

    /**
     * The OfflineClickAction is stored directly as a Function2, so that type must be assignable to
     * Function2<Offline, Integer, Unit>.
     */
    public OfflineDelegateInitializer(OfflineClickAction callback) {
        super(1);
        this.onClick = callback;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding> holder) {
        holder.bind(new OfflineBinder(holder, this.onClick));
        return Unit.INSTANCE;
    }
}
