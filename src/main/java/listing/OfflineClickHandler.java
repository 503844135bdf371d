/*
 * Handles a click on an offline blog card root by reporting the holder's current item and adapter
 * position to the onClick callback. The clicked view argument is not used.
 */
package listing;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TabletOfflineBlogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import live.boosty.domain.listing.ListingBlock;

public final class OfflineClickHandler extends Lambda<Unit> implements Function1<ConstraintLayout, Unit> {
    public final Function2<ListingBlock.Offline, Integer, Unit> onClick;
    public final AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding> holder;

    public OfflineClickHandler(AdapterDelegateViewBindingViewHolder<ListingBlock.Offline, TabletOfflineBlogBinding> adapterViewHolder, Function2<? super ListingBlock.Offline, ? super Integer, Unit> function2) {
        super(1);
        this.onClick = (Function2<ListingBlock.Offline, Integer, Unit>) function2;
        this.holder = adapterViewHolder;
    }

    @Override
    public final Unit invoke(ConstraintLayout constraintLayout) {
        // Both values are read from the holder when the click happens, not when the handler was
        // built, so they describe whatever item the holder shows at that moment; the int position
        // is boxed to an Integer for the callback.
        this.onClick.invoke(this.holder.getItem(), this.holder.getPosition());
        return Unit.INSTANCE;
    }
}
