/*
 * Sets up the recycler inside a loading row. It gives the recycler a new DashboardAdapter holding
 * two one-line loading entries, plus a grid layout whose column count depends on the screen
 * orientation. Nothing is kept between calls, so each holder passed in gets its own adapter and
 * layout manager.
 */
package subscriptions;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.items.ItemListLoadingBinding;
import app.feed.delegates.DashboardAdapter;
import com.dravotra.commonui.list.SpaceItemDecoration;

import collections.ListFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.dashboard.ItemLoadingType;

import ui.widgets.BindingHolder;

public final class LoadingRecyclerSetup extends Lambda<Unit> implements Function1<BindingHolder<ItemLoadingType, ItemListLoadingBinding>, Unit> {
    public static final LoadingRecyclerSetup INSTANCE = new LoadingRecyclerSetup(1);

    public LoadingRecyclerSetup(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(BindingHolder<ItemLoadingType, ItemListLoadingBinding> bind) {
        // The holder must be non-null. Its binding's items list is the only view touched.
        Intrinsics.checkNotNullParameter(bind, "$this$loadingDelegate");
        RecyclerView recycler = bind.binding.items;
        recycler.g(new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL));
        // A fresh adapter on every call, so no two loading rows share a placeholder list.
        DashboardAdapter dashboardAdapter = new DashboardAdapter();
        ItemLoadingType style = ItemLoadingType.ONE_LINE;
        ItemLoadingType style2 = ItemLoadingType.ONE_LINE;
        // Two ONE_LINE entries make two placeholder cells. In the two-column grid they fill one
        // row; in the three-column grid they leave one cell empty.
        dashboardAdapter.setItems(ListFactory.of(style, style2));
        recycler.setAdapter(dashboardAdapter);
        recycler.getContext();
        // The orientation is read once, at setup, so the column count stays fixed until this setup
        // runs again.
        int orientation = recycler.getContext().getResources().getConfiguration().orientation;
        // Three columns in landscape, two otherwise.
        recycler.setLayoutManager(new GridLayoutManager(orientation == 2 ? 3 : 2));
        return Unit.INSTANCE;
    }

}
