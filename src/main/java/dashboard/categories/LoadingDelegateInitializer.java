/*
 * Prepares the categories loading block once per holder: it pads the shimmer list horizontally,
 * fills it with a fixed set of placeholder cards through a CategoriesLoadingAdapter, gives it a
 * RecordsLoadingLayoutManager, and stores TitleHider as the holder's callback. The holder's
 * binding must be the ShimmerListBinding that CategoriesLoadingInflater builds, or the cast fails.
 */
package dashboard.categories;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.ShimmerListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import ui.widgets.BindingHolder;
import live.vkplay.dashboard.presentation.records.RecordsLoadingLayoutManager;

public final class LoadingDelegateInitializer extends Lambda implements Function1 {
    public static final LoadingDelegateInitializer INSTANCE = new LoadingDelegateInitializer(1);

    public LoadingDelegateInitializer(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bindingHolder) {
        BindingHolder dashboardBlockLoadingDelegate = (BindingHolder) bindingHolder;
        Intrinsics.checkNotNullParameter(dashboardBlockLoadingDelegate, "$this$dashboardBlockLoadingDelegate");
        Resources resources = dashboardBlockLoadingDelegate.getContext2().getResources();
        int popular_list_horizontal_padding = R.dimen.popular_list_horizontal_padding;
        int dimensionPixelOffset = resources.getDimensionPixelOffset(popular_list_horizontal_padding);
        RecyclerView list = ((ShimmerListBinding) dashboardBlockLoadingDelegate.binding).list;
        Intrinsics.checkNotNull(list);
        // Only left and right padding change; top and bottom keep the layout's values.
        list.setPadding(dimensionPixelOffset, list.getPaddingTop(), dimensionPixelOffset, list.getPaddingBottom());
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<CategoriesLoadingAdapter.CategoryItemKind> categoriesLoadingAdapter = new CategoriesLoadingAdapter();
        // The skeleton shows exactly these five placeholder cards in this order, whatever the real
        // block will contain.
        CategoriesLoadingAdapter.CategoryItemKind[] kinds = {
                CategoriesLoadingAdapter.CategoryItemKind.ONE_FULL_LINE,
                CategoriesLoadingAdapter.CategoryItemKind.TWO_LINES,
                CategoriesLoadingAdapter.CategoryItemKind.ONE_FULL_LINE,
                CategoriesLoadingAdapter.CategoryItemKind.TWO_LINES,
                CategoriesLoadingAdapter.CategoryItemKind.ONE_SHORT_LINE
        };
        categoriesLoadingAdapter.setItems(app.common.ListFactory.listOf(kinds));
        list.setAdapter(categoriesLoadingAdapter);
        list.getContext();
        list.setLayoutManager(new RecordsLoadingLayoutManager(0));
        // The title is not hidden here; TitleHider runs only when the holder invokes its callback.
        dashboardBlockLoadingDelegate.callback = new TitleHider(dashboardBlockLoadingDelegate);
        return Unit.INSTANCE;
    }
}
