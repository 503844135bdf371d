package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.RecyclerContainerBinding;
import eh.v_2;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

/**
 * Refreshes the smiles grid for the current Icons item on every bind. Payloads are only
 * null-checked.
 */
public final class SmilesListBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    public final SmilesAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Icons, RecyclerContainerBinding> holder;

    public SmilesListBinder(SmilesAdapter smilesAdapter, AdapterDelegateViewBindingViewHolder<GarvoZoItem.Icons, RecyclerContainerBinding> adapterViewHolder) {
        super(1);
        this.adapter = smilesAdapter;
        this.holder = adapterViewHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Collection<String> set = (Collection) this.holder.getItem().excludedIcons;
        // Both the icons and excludedIcons of the current item go to v_2.U0. The new list it
        // returns replaces the adapter's items.
        ArrayList arrayList = v_2.U0((Iterable) this.holder.getItem().icons, set);
        this.adapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
