package solvozo;

import java.util.List;

import app.ui.DiffItemCallbackKt;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

/**
 * Single-delegate adapter for ChipStyle placeholder rows, diffed off the main thread.
 */
public final class LoadingStreamAdapter extends AsyncListDifferDelegationAdapter<ChipStyle> {
    public LoadingStreamAdapter() {
        super(DiffItemCallbackKt.createDiffItemCallback$default(LoadingStreamItemComparator.INSTANCE, null, null, 6));
        AdapterDelegatesManager<List<ChipStyle>> itemsHolder = this.delegatesManager;
        LoadingItemBinder loadingItemBinder = LoadingItemBinder.INSTANCE;
        StreamItemDelegate streamItemDelegate = StreamItemDelegate.INSTANCE;
        // Arguments are the binding factory, the item matcher, the per-holder setup and the
        // inflater factory.
        itemsHolder.addDelegate(new DslViewBindingListAdapterDelegate<>(loadingItemBinder, new LoadingItemMatcher(3), streamItemDelegate, ParentInflater.INSTANCE));
    }
}
