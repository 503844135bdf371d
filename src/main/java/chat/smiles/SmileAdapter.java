/*
 * List adapter for smile suggestions, built on an async-diffing delegation adapter. The second
 * constructor takes the diff callback that decides when two smiles match.
 */
package chat.smiles;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import app.ui.DiffItemCallback;

public final class SmileAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<SmileItem.SmileImage> {
    // Not usable: always fails with a NullPointerException
    public SmileAdapter() {
        super((DiffItemCallback) null);
        throw null;
    }

    public SmileAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
