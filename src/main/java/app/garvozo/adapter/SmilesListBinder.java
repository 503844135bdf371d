/*
 * Fills a row's nested badge grid. On each bind it copies the bound Badges item's URLs into a
 * fresh list and submits that list to the row's own SmilesAdapter.
 */
package app.garvozo.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.RecyclerContainerBinding;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class SmilesListBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * SmilesListDelegate creates one per holder, so each row keeps its own adapter across binds.
     */
    public final SmilesAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder<GarvoZoItem.Badges, RecyclerContainerBinding> holder;

    public SmilesListBinder(SmilesAdapter smilesAdapter, AdapterDelegateViewBindingViewHolder<GarvoZoItem.Badges, RecyclerContainerBinding> adapterViewHolder) {
        super(1);
        this.adapter = smilesAdapter;
        this.holder = adapterViewHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Collection<String> set = this.holder.getItem().getBadgesUrls();
        // The current item's badge and role URLs, copied into a new list, replace the
        // adapter's items.
        ArrayList arrayList = new ArrayList(set);
        // A new list instance each time matters, because AsyncListDiffer skips a submit whose list
        // is the same object it already holds.
        this.adapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
