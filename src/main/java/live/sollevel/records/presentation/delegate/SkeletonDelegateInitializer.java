/*
 * Sets up a loading skeleton holder once, when it is created. The root gets top padding, and its
 * inner RecyclerView gets a vertical spacing decoration, a new LoadingStreamAdapter filled with
 * one-line loading items, and a linear layout manager. Nothing is registered as a per-item bind
 * block, so the skeleton does not change with the bound item.
 */
package live.sollevel.records.presentation.delegate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.items.ItemListLoadingBinding;
import com.dravotra.commonui.list.SpaceItemDecoration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.boosty.presentation.dashboard.ItemLoadingType;
import solvozo.LoadingStreamAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class SkeletonDelegateInitializer extends Lambda implements Function1 {
    public static final SkeletonDelegateInitializer INSTANCE = new SkeletonDelegateInitializer(1);

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder scope = (AdapterDelegateViewBindingViewHolder) o;
        ItemListLoadingBinding binding = (ItemListLoadingBinding) scope.getBinding();
        // getDimension returns a float, and the cast drops the fraction; for example, 16.5 px
        // becomes 16.
        int borderSpacing = (int) scope.getContext().getResources().getDimension(live.sollevel.app.R.dimen.common_padding);
        View root = binding.root;
        root.setPadding(0, borderSpacing, 0, 0);
        // Only one decoration is added per holder, because this block runs only when the holder is
        // created.
        SpaceItemDecoration inner = new SpaceItemDecoration(SpaceItemDecoration.Orientation.VERTICAL);
        RecyclerView items = binding.items;
        items.addItemDecoration(inner);
        AsyncListDifferDelegationAdapter adapter = new LoadingStreamAdapter();
        // ten one-line placeholder rows
        ArrayList list = new ArrayList<>(10);
        for (int index = 0; index < 10; index++) {
            list.add(ItemLoadingType.ONE_LINE);
        }
        adapter.setItems(list);
        items.setAdapter(adapter);
        items.setLayoutManager(new LinearLayoutManager(scope.getContext()));
        return Unit.INSTANCE;
    }

    public SkeletonDelegateInitializer(int arity) {
        super(arity);
    }
}
