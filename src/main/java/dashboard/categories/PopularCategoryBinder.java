/*
 * Kotlin function reference that turns a popular category view binding into a CommonItemBinding
 * made of its root, cover and viewers counter. bindingMapper is its shared instance.
 */
package dashboard.categories;

import android.widget.ImageView;

import app.dashboard.items.CommonItemBinding;
import com.dravotra.commonui.views.ViewersCounter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import ui.binding2.PopularCategoryViewBinding;

public final class PopularCategoryBinder extends FunctionReferenceImpl implements Function1 {
    public static final PopularCategoryBinder bindingMapper = new PopularCategoryBinder(1, PopularCategoryBinding.class, "toDashboardBinding", "toDashboardBinding(Llive/sollevel/dashboard/databinding/ItemPopularCategoryBinding;)Llive/sollevel/delegates/CommonItemBinding;", 1);

    public PopularCategoryBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        PopularCategoryViewBinding p0 = (PopularCategoryViewBinding) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");

        // Each view is checked for null before use, so a binding without one of them fails here,
        // with that view's name in the message.
        Intrinsics.checkNotNullExpressionValue(p0.root, "getRoot(...)");
        ImageView cover = p0.cover;
        Intrinsics.checkNotNullExpressionValue(cover, "cover");
        ViewersCounter viewers = p0.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        // The title view is left out: only the root, cover and viewers go into the common item
        // binding.
        CommonItemBinding commonItemBinding = new CommonItemBinding(p0.root, cover, viewers);

        return commonItemBinding;
    }
}
