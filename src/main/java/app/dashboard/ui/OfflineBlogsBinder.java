/*
 * On each bind, hands the bound OfflineBlogs block's blogs to the nested BlogAdapter, whose async
 * differ compares them with its current list and updates only the changed rows.
 */
package app.dashboard.ui;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.items.ItemListBinding;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class OfflineBlogsBinder extends Lambda implements Function1 {
    public final BlogAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.OfflineBlogs, ItemListBinding> holder;

    public OfflineBlogsBinder(BlogAdapter adapter, AdapterDelegateViewBindingViewHolder<SubscriptionsBlock.OfflineBlogs, ItemListBinding> holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Runs for full and partial binds alike, since the payload list is ignored; submitting the
        // very same list instance again is skipped by the differ.
        this.adapter.setItems(this.holder.getItem().getBlogs());
        return Unit.INSTANCE;
    }
}
