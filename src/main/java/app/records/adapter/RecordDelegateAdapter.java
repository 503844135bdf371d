/*
 * RecyclerView adapter for RecordItem lists. It diffs new lists with the given callback through
 * the library's async list differ and routes each item to whichever registered delegate accepts
 * it.
 */
package app.records.adapter;

import live.sollevel.records.presentation.delegate.RecordItem;

import app.ui.DiffItemCallback;

public final class RecordDelegateAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<RecordItem> {
    public RecordDelegateAdapter(DiffItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Publishes the inherited manager so delegates can be registered from outside; it is read
     * after the superclass constructor has run, so it is already set.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<RecordItem>> delegatesManager = super.delegatesManager;
}
