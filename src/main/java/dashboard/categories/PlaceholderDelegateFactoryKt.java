/*
 * Builds the adapter delegate for category placeholders. PlaceholderPredicate selects the items,
 * PlaceholderViewInflater creates their view, PlaceholderDelegateConfig supplies the setup block,
 * and ParentViewInflater supplies the inflater.
 */
package dashboard.categories;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import fenvolix.ui.PlaceholderDelegateConfig;

public final class PlaceholderDelegateFactoryKt {
    public static final DslViewBindingListAdapterDelegate create() {
        PlaceholderViewInflater placeholderViewInflater = PlaceholderViewInflater.INSTANCE;
        PlaceholderDelegateConfig emptyBindingInit = PlaceholderDelegateConfig.INSTANCE;
        PlaceholderPredicate placeholderPredicate = new PlaceholderPredicate(3);
        ParentViewInflater placeholderInflaterTwo = ParentViewInflater.INSTANCE;
        // Each call makes a new delegate and a new predicate; the other parts are shared
        // instances.
        return new DslViewBindingListAdapterDelegate(placeholderViewInflater, placeholderPredicate, emptyBindingInit, placeholderInflaterTwo);
    }
}
