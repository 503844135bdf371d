/*
 * Sets up each ban-notice holder once, when the holder is created. It resolves the alert color
 * from the holder's context and registers a BannedDescriptionBinder, which applies that color on
 * every later bind.
 */
package app.garvozo.adapter;

import androidx.core.content.ContextCompat;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.TextOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class BannedDescriptionDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem.BannedDescription, TextOnlyBinding>, Unit> {
    public static final BannedDescriptionDelegate INSTANCE = new BannedDescriptionDelegate(1);

    public BannedDescriptionDelegate(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem.BannedDescription, TextOnlyBinding> adapterViewHolder) {
        setUpHolder(adapterViewHolder);
        return Unit.INSTANCE;
    }

    public final void setUpHolder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.BannedDescription, TextOnlyBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The color is read once here rather than inside the binder, so each bind reuses the same
        // int instead of resolving the resource again.
        adapterViewHolder.bind(new BannedDescriptionBinder(adapterViewHolder, ContextCompat.getColor(adapterViewHolder.getContext(), R.color.alert)));
    }
}
