/*
 * Sets up the badge-icon row once per holder. It gives the row's RecyclerView a new SmilesAdapter,
 * a 9-column grid and spacing decoration, then registers a SmilesListBinder that pushes the bound
 * item's URLs into that adapter.
 */
package app.garvozo.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.stickyheader.GridSpacingItemDecoration;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import binding.RecyclerContainerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;

public final class SmilesListDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem.Badges, RecyclerContainerBinding>, Unit> {
    public static final SmilesListDelegate INSTANCE = new SmilesListDelegate(1);

    public SmilesListDelegate(int arity) {
        super(arity);
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Badges, RecyclerContainerBinding> adapterViewHolder) {
        setUpHolder(adapterViewHolder);
        return Unit.INSTANCE;
    }

    public final void setUpHolder(AdapterDelegateViewBindingViewHolder<GarvoZoItem.Badges, RecyclerContainerBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // The binder and the RecyclerView share this one adapter, so later binds only swap its
        // items.
        SmilesAdapter smilesAdapter = new SmilesAdapter();
        RecyclerView recyclerView = adapterViewHolder.getBinding().recyclerView;
        recyclerView.setAdapter(smilesAdapter);
        // With 9 columns, 20 badges fill two full rows and put 2 cells in a third.
        recyclerView.setLayoutManager(new GridLayoutManager(adapterViewHolder.getContext(), 9));
        // getDimension returns float pixels, and the cast truncates, so 7.5 becomes 7.
        int dimension = (int) adapterViewHolder.getContext().getResources().getDimension(R.dimen.smiles_list_common_margin);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(dimension, ValidPositionPredicate.INSTANCE);
        // Added once per holder; adding it in the bind block would stack another spacing on every
        // bind.
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        adapterViewHolder.bind(new SmilesListBinder(smilesAdapter, adapterViewHolder));
    }
}
