/*
 * Converts a category card binding into the generic CommonItemBinding by picking out the card's
 * root FrameLayout, its cover image and its viewers counter. One shared instance is exposed as a
 * function reference, so it can be passed wherever a binding-to-CommonItemBinding Function1 is
 * expected.
 */
package app.dashboard.delegates;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import app.dashboard.items.CommonItemBinding;

public final class DashboardBindingMapper extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The name and signature strings only describe the reference for reflection and equality. The
     * mapping itself happens in invoke below.
     */
    public static final DashboardBindingMapper instance = new DashboardBindingMapper(1, DashboardBindingMapper.class, "toDashboardBinding", "toDashboardBinding(Llive/sollevel/dashboard/databinding/ItemTvCategoryBinding;)Llive/sollevel/delegates/CommonItemBinding;", 1);

    /** The same mapper under the name CategoryDelegateViewBinder reads. */
    public static final DashboardBindingMapper INSTANCE = instance;

    public DashboardBindingMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemTvCategoryBinding tvCategoryBinding = (ItemTvCategoryBinding) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvCategoryBinding, "p0");
        FrameLayout frameLayoutRoot = tvCategoryBinding.rootView;
        // Each of the three views is checked before the result is built. A binding lacking one
        // fails here with that view's name, not later inside CommonItemBinding.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayoutRoot, "getRoot(...)");
        ImageView imageView = tvCategoryBinding.cover;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "cover");
        ViewersCounter ViewersCounter = tvCategoryBinding.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ViewersCounter, "viewers");
        return new CommonItemBinding(frameLayoutRoot, imageView, ViewersCounter);
    }
}
