package app.dashboard.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.evlario.EvlaRioBinding;

import com.dravotra.commonui.views.ViewersCounter;

import ui.binding2.ItemRecommendedStreamBinding;

/**
 * Holds no state, so the single INSTANCE is reused for every card.
 */
public final class StreamViewHolderFactory extends rh.i_2 implements qh.l_2 {

    public static final StreamViewHolderFactory INSTANCE = new StreamViewHolderFactory(1, AppUtils.class, "toStreamBinding", "toStreamBinding(Llive/sollevel/dashboard/databinding/ItemRecommendedStreamBinding;)Llive/sollevel/delegates/stream/EvlaRioBinding;", 1);

    public StreamViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object streamCardBinding) {
        ItemRecommendedStreamBinding p0 = (ItemRecommendedStreamBinding) streamCardBinding;
        rh.j_2.f(p0, "p0");
        ConstraintLayout root = p0.rootView;
        rh.j_2.e(root, "getRoot(...)");
        ImageView preview = p0.preview;
        rh.j_2.e(preview, "preview");
        ViewersCounter viewers = p0.viewers;
        rh.j_2.e(viewers, "viewers");
        ImageView avatar = p0.avatar;
        rh.j_2.e(avatar, "avatar");
        TextView ownerName = p0.ownerName;
        rh.j_2.e(ownerName, "ownerName");
        TextView categoryTitle = p0.categoryTitle;
        rh.j_2.e(categoryTitle, "categoryTitle");
        TextView title = p0.title;
        rh.j_2.e(title, "title");
        // Argument order must match EvlaRioBinding: root, preview, viewers, avatar,
        // ownerName, categoryTitle, title. Swapping the three TextViews still compiles but puts
        // text in the wrong places.
        return new EvlaRioBinding(root, preview, viewers, avatar, ownerName, categoryTitle, title);
    }
}
