package stream.loading;

import app.ui.DiffItemCallbackKt;

import java.util.List;

import kotlin.Unit;

public final class SolvoZoAdapter extends rf.e_2<Unit> {
    public SolvoZoAdapter() {
        // Every pair of Unit items counts as the same item, so loading placeholders are
        // interchangeable when diffing.
        super(DiffItemCallbackKt.diffCallbackWithDefaults(AlwaysTrueComparator.INSTANCE, null, null, 6));
        com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<Unit>> delegatesManager = this.d;
        delegatesManager.a(new sf.b_2<>(LoadingItemBinder.INSTANCE, new IsUnitPredicate(3), AdapterDelegateInit.INSTANCE, LayoutInflaterProvider.INSTANCE));
    }
}
