/*
 * RecyclerView adapter over a list of Unit items, diffed asynchronously with a callback built from
 * AlwaysTrueComparator. Its single delegate is assembled from LoadingItemInflater,
 * NotLoadingPredicate, EmptyBinder and ParentViewInflater.
 */
package dashboard5;

import app.ui.delegates.EmptyBinder;
import app.dashboard.adapters.LoadingItemInflater;
import app.dashboard.adapters.NotLoadingPredicate;
import dashboard.categories.ParentViewInflater;
import app.ui.DiffItemCallbackKt;
import kotlin.Unit;
import java.util.List;
import stream.loading.AlwaysTrueComparator;

public final class DashboardViewModel extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Unit> {
    public DashboardViewModel() {
        super(DiffItemCallbackKt.createDiffItemCallback$default(AlwaysTrueComparator.INSTANCE, null, null, 6));
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<Unit>> delegates = this.delegatesManager;
        delegates.addDelegate(new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(LoadingItemInflater.INSTANCE, new NotLoadingPredicate(3), EmptyBinder.INSTANCE, ParentViewInflater.INSTANCE));
    }
}
