/*
 * Builds the list adapter for box bottom-sheet entries: list updates are diffed asynchronously
 * with the id comparison from BoxItemDiffCallback, and one view-binding delegate inflates, matches
 * and binds each row.
 */
package app.brisator;

import app.ui.DiffItemCallbackKt;
import dashboard.categories.ParentViewInflater;

public final class BoxBottomSheetAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<BoxBottomSheetItem> {
    public BoxBottomSheetAdapter() {
        super(DiffItemCallbackKt.createDiffItemCallback$default(BoxItemDiffCallback.INSTANCE, null, null, 6));
        // The matcher accepts only BoxBottomSheetItem values, so other item types have no delegate
        // here.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
                BoxItemBindingInflater.INSTANCE,
                new BoxItemViewTypeMatcher(3),
                BoxItemDelegate.INSTANCE,
                ParentViewInflater.INSTANCE
        ));
    }
}
