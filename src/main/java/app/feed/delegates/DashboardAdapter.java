package app.feed.delegates;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.ui.DiffItemCallbackKt;
import java.util.List;
import live.boosty.presentation.dashboard.ItemLoadingType;
import subscriptions.RecyclerParentFactory;

/**
 * Адаптер с делегатом заглушки загрузки стрима.
 */
public final class DashboardAdapter extends AsyncListDifferDelegationAdapter<ItemLoadingType> {

    public DashboardAdapter() {
        // Items count as the same only when they are the identical reference.
        super(DiffItemCallbackKt.createDiffItemCallback(DashboardItemComparator.INSTANCE, null, null, 6));
        AdapterDelegatesManager<List<ItemLoadingType>> manager = delegatesManager;
        // This is the only delegate. ItemLoadingType items get the stream loading row, built with the
        // parent's inflater and an empty bind.
        manager.addDelegate(new DslViewBindingListAdapterDelegate<>(SolvoZoInflater.INSTANCE, new ListItemMatcher(3), EmptyListBinder.INSTANCE, RecyclerParentFactory.INSTANCE));
    }
}
