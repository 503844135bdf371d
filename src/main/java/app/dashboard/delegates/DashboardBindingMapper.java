package app.dashboard.delegates;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import app.dashboard.items.CommonItemBinding;

/**
 * Splits the TV category binding into the root, cover and viewer counter that CommonItemBinding
 * holds. The name and signature strings must match StateUpdateAction.toDashboardBinding.
 */
public final class DashboardBindingMapper extends rh.i_2 implements qh.l_2 {
    public static final DashboardBindingMapper instance = new DashboardBindingMapper(1, StateUpdateAction.class, "toDashboardBinding", "toDashboardBinding(Llive/sollevel/dashboard/databinding/ItemTvCategoryBinding;)Llive/sollevel/delegates/CommonItemBinding;", 1);

    public DashboardBindingMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object obj) {
        ItemTvCategoryBinding tvCategoryBinding = (ItemTvCategoryBinding) obj;
        rh.j_2.f(tvCategoryBinding, "p0");
        FrameLayout frameLayoutRoot = tvCategoryBinding.rootView;
        rh.j_2.e(frameLayoutRoot, "getRoot(...)");
        ImageView imageView = tvCategoryBinding.cover;
        rh.j_2.e(imageView, "cover");
        ViewersCounter ViewersCounter = tvCategoryBinding.viewers;
        rh.j_2.e(ViewersCounter, "viewers");
        return new CommonItemBinding(frameLayoutRoot, imageView, ViewersCounter);
    }
}
