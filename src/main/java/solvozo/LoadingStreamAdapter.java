/*
 * The constructor sets up the list. It gives the diff callback a comparator that checks identity,
 * and registers a single view-binding delegate. That delegate inflates rows with
 * LoadingItemBinder, accepts items through LoadingItemMatcher and sets up each holder with
 * StreamItemDelegate.
 */
package solvozo;

import live.boosty.presentation.dashboard.ItemLoadingType;

import java.util.List;

import app.ui.DiffItemCallbackKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import dashboard.categories.ParentViewInflater;

/**
 * Single-delegate adapter for ItemLoadingType placeholder rows, diffed off the main thread.
 */
public final class LoadingStreamAdapter extends AsyncListDifferDelegationAdapter<ItemLoadingType> {
    public LoadingStreamAdapter() {
        super(DiffItemCallbackKt.createDiffItemCallback$default(LoadingStreamItemComparator.INSTANCE, null, null, 6));
        AdapterDelegatesManager<List<ItemLoadingType>> itemsHolder = this.delegatesManager;
        LoadingItemBinder loadingItemBinder = LoadingItemBinder.INSTANCE;
        StreamItemDelegate streamItemDelegate = StreamItemDelegate.INSTANCE;
        // ParentViewInflater supplies the LayoutInflater from each parent; the matcher is built
        // with arity 3 because it receives the item, the list and the position.
        itemsHolder.addDelegate(new DslViewBindingListAdapterDelegate<>(loadingItemBinder, new LoadingItemMatcher(3), streamItemDelegate, ParentViewInflater.INSTANCE));
    }
}
