/*
 * Setup function for the loading row. It pads the root by the common padding, then fills the
 * nested RecyclerView with ten ONE_LINE loading items through a LoadingStreamAdapter laid out
 * vertically. Everything is done once at holder setup and no bind callback is registered, so the
 * skeleton list looks the same for every bound item.
 */
package live.sollevel.moments.presentation.moments.delegate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.binding.items.ItemListLoadingBinding;
import com.dravotra.commonui.list.SpaceItemDecoration;
import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.dashboard.ItemLoadingType;
import solvozo.LoadingStreamAdapter;
import kotlin.jvm.functions.Function1;

public final class LoadingPlaceholderDelegate extends Lambda implements Function1 {
    public static final LoadingPlaceholderDelegate INSTANCE = new LoadingPlaceholderDelegate(1);

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ItemListLoadingBinding itemListLoadingBinding = (ItemListLoadingBinding) adapterViewHolder.getBinding();
        // getDimension returns pixels as a float and the cast truncates, so 16.5 becomes 16.
        int dimension = (int) adapterViewHolder.getContext().getResources().getDimension(live.sollevel.app.R.dimen.common_padding);
        View view = itemListLoadingBinding.root;
        int i = 0;
        // Only the top edge is padded; the other sides are reset to 0.
        view.setPadding(0, dimension, 0, 0);
        SpaceItemDecoration spacingItemDecoration = new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL);
        RecyclerView recyclerView = itemListLoadingBinding.items;
        // The decoration is added once per holder setup, so it does not stack when the holder is
        // rebound.
        recyclerView.addItemDecoration(spacingItemDecoration);
        AsyncListDifferDelegationAdapter loadingStreamAdapter = new LoadingStreamAdapter();
        ArrayList arrayList = new ArrayList<>(10);
        // Builds a fixed list of ten identical entries; the initial capacity of 10 means the list
        // never has to grow.
        while (i < 10) {
            arrayList.add(ItemLoadingType.ONE_LINE);
            i++;
        }
        loadingStreamAdapter.setItems(arrayList);
        recyclerView.setAdapter(loadingStreamAdapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and reverseLayout is false.
        recyclerView.setLayoutManager(new LinearLayoutManager(adapterViewHolder.getContext(), 1, false));
        return Unit.INSTANCE;
    }

    public LoadingPlaceholderDelegate(int arity) {
        super(arity);
    }
}
