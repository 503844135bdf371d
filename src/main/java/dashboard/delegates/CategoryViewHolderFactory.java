/*
 * Function reference that adapts a TabletCategoryBinding into the generic CommonItemBinding by
 * picking out its root layout, cover image and viewers counter. The FACTORY instance carries arity
 * 1 and the DashboardBindingKt owner so that Kotlin reflection can describe it as a reference to
 * toDashboardBinding.
 */
package dashboard.delegates;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.TabletCategoryBinding;
import app.dashboard.items.CommonItemBinding;
import com.dravotra.commonui.views.ViewersCounter;

public final class CategoryViewHolderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1<TabletCategoryBinding, CommonItemBinding> {
    public static final CategoryViewHolderFactory FACTORY = new CategoryViewHolderFactory(1, DashboardBindingKt.class, "toDashboardBinding", "toDashboardBinding(Llive/sollevel/commonui/databinding/ItemTabletCommonCategoryBinding;)Llive/sollevel/delegates/CommonItemBinding;", 1);

    public CategoryViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final CommonItemBinding invoke(TabletCategoryBinding tabletCategoryBinding) {
        // Each view is null-checked before construction, so a binding that lacks any of the three
        // views throws here instead of producing a partial CommonItemBinding.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabletCategoryBinding, "p0");
        ConstraintLayout root = tabletCategoryBinding.root;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView imageView = tabletCategoryBinding.cover;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "cover");
        ViewersCounter viewersCounter = tabletCategoryBinding.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewersCounter, "viewers");
        return new CommonItemBinding(root, imageView, viewersCounter);
    }
}
