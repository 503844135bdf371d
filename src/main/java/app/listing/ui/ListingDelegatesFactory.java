/*
 * Builds one list adapter delegate from a record-item inflater, a loading-item predicate created
 * with 3, a no-op binding block and a parent view inflater.
 */
package app.listing.ui;
import dashboard.categories.ParentViewInflater;

public final class ListingDelegatesFactory {
    public static final com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate createDelegates() {
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate(records.adapter.RecordItemInflater.INSTANCE, new LoadingItemPredicate(3), NoOpDelegateBinding.INSTANCE, ParentViewInflater.INSTANCE);
    }

}
