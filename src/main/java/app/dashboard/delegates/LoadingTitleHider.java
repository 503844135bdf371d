/*
 * Bind step for the categories loading block that hides the shimmer title each time it runs,
 * setting visibility 8, which is View.GONE. The placeholder therefore shows no title row.
 */
package app.dashboard.delegates;

import android.view.View;

import ui.binding2.ShimmerTitleBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import ui.widgets.BindingHolder;

public final class LoadingTitleHider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BindingHolder<DashboardBlock.LoadingBlock.CategoriesLoading, ShimmerTitleBinding> holder;

    public LoadingTitleHider(BindingHolder<DashboardBlock.LoadingBlock.CategoriesLoading, ShimmerTitleBinding> bindingHolder) {
        super(0);
        this.holder = bindingHolder;
    }

    @Override
    public final Object invoke() {
        View view = holder.binding.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "title");
        view.setVisibility(8);
        return kotlin.Unit.INSTANCE;
    }
}
