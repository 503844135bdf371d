/*
 * Adapter for the badge-icon grid. It holds image URL strings, diffs them with an AsyncListDiffer,
 * and has one delegate that turns every string into an image cell.
 */
package app.garvozo.adapter;

import app.ui.DiffItemCallbackKt;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class SmilesAdapter extends AsyncListDifferDelegationAdapter<String> {
    public SmilesAdapter() {
        // Only the same-item check is supplied; the other two callbacks are passed as null.
        super(DiffItemCallbackKt.createDiffItemCallback(ItemSameClassComparator.INSTANCE, null, null, 6));
        this.delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate<>(BadgeInflater.INSTANCE, new StringItemMatcher(3), SmileDelegate.INSTANCE, (kotlin.jvm.functions.Function1) ViewerActionsInflater.INSTANCE));
    }
}
