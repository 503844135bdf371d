/*
 * List adapter with asynchronous diffing whose items are Unit values, shown as loading
 * placeholders through one delegate. That delegate inflates with LoadingItemBinder, accepts items
 * through IsUnitPredicate, configures holders with AdapterDelegateBindingConfigurator and receives
 * RecyclerParentFactory as its last argument.
 */
package stream.loading;

import app.ui.DiffItemCallbackKt;

import java.util.List;

import kotlin.Unit;
import subscriptions.RecyclerParentFactory;
import moments.delegates.AdapterDelegateBindingConfigurator;

public final class SolvoZoAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Unit> {
    public SolvoZoAdapter() {
        // Diffing uses AlwaysTrueComparator, so every pair of loading items counts as the same
        // item.
        super(DiffItemCallbackKt.diffCallbackWithDefaults(AlwaysTrueComparator.INSTANCE, null, null, 6));
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<Unit>> delegatesManager = this.delegatesManager;
        // This is the only registered delegate, so only Unit items can match one.
        delegatesManager.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LoadingItemBinder.INSTANCE, new IsUnitPredicate(3), AdapterDelegateBindingConfigurator.instance, RecyclerParentFactory.INSTANCE));
    }
}
