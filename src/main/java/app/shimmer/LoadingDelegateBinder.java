/*
 * Sets up a ShimmerTitleBinding placeholder block once per holder. It pads the inner RecyclerView
 * horizontally, fills it with a fixed list of placeholder category rows through a
 * LoadingCategoriesAdapter, and attaches a RecordsLoadingLayoutManager. It keeps no state of its
 * own, so one shared INSTANCE serves every holder.
 */
package app.shimmer;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import app.dashboard.delegates.LoadingCategoriesAdapter;
import dashboard.categories.CategoryPlaceholder.CategoryItemKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.ListFactory;
import ui.binding2.ShimmerTitleBinding;
import ui.widgets.BindingHolder;
import live.vkplay.dashboard.presentation.records.RecordsLoadingLayoutManager;

public final class LoadingDelegateBinder extends Lambda implements Function1 {

    public static final LoadingDelegateBinder INSTANCE = new LoadingDelegateBinder(1);

    @Override
    public final Object invoke(Object obj) {
        BindingHolder bindingHolder = (BindingHolder) obj;
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$loadingDelegate");
        int dimensionPixelOffset = bindingHolder.getContext2().getResources().getDimensionPixelOffset(live.vkplay.app.R.dimen.popular_list_horizontal_padding);
        RecyclerView recyclerView = ((ShimmerTitleBinding) bindingHolder.binding).items;
        Intrinsics.checkNotNull(recyclerView);
        // Only the left and right padding change. The current top and bottom padding are read back
        // and kept.
        recyclerView.setPadding(dimensionPixelOffset, recyclerView.getPaddingTop(), dimensionPixelOffset, recyclerView.getPaddingBottom());
        AsyncListDifferDelegationAdapter delegatesAdapter = new LoadingCategoriesAdapter();
        // Five fixed rows: full and two-line placeholders alternating, ending with a short line.
        // Every holder gets the same list.
        delegatesAdapter.setItems(ListFactory.listOf(CategoryItemKind.ONE_FULL_LINE, CategoryItemKind.TWO_LINES, CategoryItemKind.ONE_FULL_LINE, CategoryItemKind.TWO_LINES, CategoryItemKind.ONE_SHORT_LINE));
        recyclerView.setAdapter(delegatesAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new RecordsLoadingLayoutManager(0));
        return Unit.INSTANCE;
    }

    public LoadingDelegateBinder(int i) {
        super(i);
    }
}
