/*
 * List adapter for MomentItem entries that hands the given DiffItemCallback to
 * AsyncListDifferDelegationAdapter, which uses it to compare old and new lists.
 */
package moments2;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

import live.vkplay.moments.presentation.moments.delegate.MomentItem;

public final class MomentAdapterDelegate extends AsyncListDifferDelegationAdapter<MomentItem> {
    public MomentAdapterDelegate(DiffItemCallback diffUtilCallback) {
        super(diffUtilCallback);
    }
}
