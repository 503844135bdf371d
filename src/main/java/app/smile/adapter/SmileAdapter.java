/*
 * Smile-list adapter built on AsyncListDifferDelegationAdapter. New item lists are diffed off the
 * main thread with the given callback, and each item's row comes from the delegates registered on
 * its delegatesManager.
 */
package app.smile.adapter;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class SmileAdapter extends AsyncListDifferDelegationAdapter<SmileItem> {
    public SmileAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    /** With its row delegates, as the smiles delegate builds it. */
    @SafeVarargs
    public SmileAdapter(DiffItemCallback diffItemCallback, AdapterDelegate<java.util.List<SmileItem>>... delegates) {
        super(diffItemCallback, delegates);
    }
}
