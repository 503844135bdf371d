/*
 * Runs when each action-row holder is created. It puts a debounced click listener on the row's
 * root and registers ViewerActionBinder to draw the icon and label on every bind.
 */
package app.garvozo.adapter;

import app.ui.ViewExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.LinearWithIconBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.presentation.garvozo.GarvoZoActionHandler;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

/**
 * Sets up each action row holder. GarvoZoActionHandler itself serves as the row click callback.
 */
public final class ViewerActionsDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding>, Unit> {
    /**
     * Every holder this block sets up shares it, and each row's listener passes its own Action to
     * it.
     */
    public final Function1<GarvoZoItem.Action, Unit> onClick;

    public ViewerActionsDelegateBinder(GarvoZoActionHandler garvoZoActionHandler) {
        super(1);
        this.onClick = garvoZoActionHandler;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> adapterViewHolder) {
        setUpHolder(adapterViewHolder);
        return Unit.INSTANCE;
    }

    public final void setUpHolder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Action, LinearWithIconBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The listener goes through setDebouncedClickListener with a 500 ms interval. It is set
        // here once per holder rather than on every bind, and it reads the item at click time.
        ViewExtensionsKt.setDebouncedClickListener(adapterViewHolder.getBinding().root, 500L, false, new ViewerActionsBinder(adapterViewHolder, this.onClick));
        adapterViewHolder.bind(new ViewerActionBinder(adapterViewHolder));
    }
}
