/*
 * Hides the title of the categories loading block when the holder runs its callback, which
 * LoadingDelegateInitializer sets to this object.
 */
package dashboard.categories;

import android.view.View;

import ui.binding2.ShimmerListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import ui.widgets.BindingHolder;

public final class TitleHider extends Lambda implements Function0 {
    public final BindingHolder<DashboardBlock.LoadingBlock.CategoriesLoading, ShimmerListBinding> $this_dashboardBlockLoadingDelegate;

    public TitleHider(BindingHolder<DashboardBlock.LoadingBlock.CategoriesLoading, ShimmerListBinding> bindingHolder) {
        super(0);
        this.$this_dashboardBlockLoadingDelegate = bindingHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View title = this.$this_dashboardBlockLoadingDelegate.binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // 8 is View.GONE, so the title stops taking layout space instead of leaving a blank gap as
        // INVISIBLE would.
        title.setVisibility(8);
        return Unit.INSTANCE;
    }
}
