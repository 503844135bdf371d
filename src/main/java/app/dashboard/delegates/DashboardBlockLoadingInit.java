/*
 * Prepares the loading state of a dashboard categories block. It pads the block's RecyclerView
 * horizontally, fills it with a fixed sequence of shimmer placeholder kinds through
 * LoadingCategoriesAdapter, sets its layout manager and installs a retry callback. The class keeps
 * no per-view fields, so one shared instance serves every holder, and all state lives in the
 * BindingHolder passed in.
 */
package app.dashboard.delegates;

import androidx.recyclerview.widget.RecyclerView;

import live.vkplay.dashboard.tv.dashboard.adapter.delegate.categories.TvCategoriesLoadingDelegateKt$tvCategoriesLoadingDelegate$2$1$2;

import dashboard.categories.CategoryItems;
import kotlin.Unit;
import live.vkplay.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding2.ShimmerTitleBinding;
import ui.widgets.BindingHolder;

public final class DashboardBlockLoadingInit extends Lambda<Unit> implements Function1<BindingHolder, Unit> {
    public static final DashboardBlockLoadingInit INSTANCE = new DashboardBlockLoadingInit(1);

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(BindingHolder bindingHolder) {
        BindingHolder delegateViewBinding = bindingHolder;
        Intrinsics.checkNotNullParameter(delegateViewBinding, "$this$dashboardBlockLoadingDelegate");
        int dimensionPixelOffset = delegateViewBinding.getContext2().getResources().getDimensionPixelOffset(R.dimen.popular_list_horizontal_padding);
        // Throws ClassCastException unless the holder's binding is a ShimmerTitleBinding, and the
        // next line fails if its items view is null.
        RecyclerView recyclerView = ((ShimmerTitleBinding) delegateViewBinding.binding).items;
        Intrinsics.checkNotNull(recyclerView);
        // Only left and right padding change, both to the same pixel value; top and bottom keep
        // what the layout set.
        recyclerView.setPadding(dimensionPixelOffset, recyclerView.getPaddingTop(), dimensionPixelOffset, recyclerView.getPaddingBottom());
        AsyncListDifferDelegationAdapter<CategoryItems.CategoryItemKind> delegatesAdapter = new LoadingCategoriesAdapter();
        CategoryItems.CategoryItemKind categoryItemKind = CategoryItems.CategoryItemKind.ONE_FULL_LINE;
        CategoryItems.CategoryItemKind categoryItemKind2 = CategoryItems.CategoryItemKind.TWO_LINES;
        CategoryItems.CategoryItemKind categoryItemKind3 = CategoryItems.CategoryItemKind.ONE_FULL_LINE;
        CategoryItems.CategoryItemKind categoryItemKind4 = CategoryItems.CategoryItemKind.TWO_LINES;
        // Five placeholder rows in a fixed order: full line, two lines, full line, two lines,
        // short line. The adapter diffs this list asynchronously before showing it.
        delegatesAdapter.setItems(CollectionsKt.listOf(categoryItemKind, categoryItemKind2, categoryItemKind3, categoryItemKind4, CategoryItems.CategoryItemKind.ONE_SHORT_LINE));
        recyclerView.setAdapter(delegatesAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new TvCategoriesLoadingDelegateKt$tvCategoriesLoadingDelegate$2$1$2(0));
        // onRetry is replaced on each call, so only the latest LoadingTitleHider stays attached to
        // this holder.
        delegateViewBinding.onRetry = new LoadingTitleHider(delegateViewBinding);
        return Unit.INSTANCE;
    }

    public DashboardBlockLoadingInit(int i1) {
        super(i1);
    }
}
