/*
 * Runs when a categories block is bound and pushes its categories into the nested adapter. Each
 * DashboardCategory of the holder's current item is wrapped in a CategoryDashboardItem.Content,
 * keeping their order, and the resulting list replaces the adapter's items. The payload list is
 * not used.
 */
package dashboard;

import app.binding.items.ItemListBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.dashboard.presentation.block.CategoryDashboardItem;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoriesUpdateHandler extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final CategoriesAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> holder;

    public CategoriesUpdateHandler(AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, ItemListBinding> adapterViewHolder, CategoriesAdapter categoriesAdapter) {
        super(1);
        this.adapter = categoriesAdapter;
        this.holder = adapterViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Iterable<DashboardCategory> iterable = (Iterable<DashboardCategory>) this.holder.getItem().getCategories();
        // The list is sized to the collection's size when the iterable is a collection and to 10
        // otherwise, so a block with three categories ends up with three Content items and no
        // resizing.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<DashboardCategory> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new CategoryDashboardItem.Content(iterator.next()));
        }
        // A new list is passed on every bind, and the adapter's differ compares it with the
        // previous list. An empty categories list clears the nested list.
        this.adapter.setItems(arrayList);
        return Unit.INSTANCE;
    }
}
