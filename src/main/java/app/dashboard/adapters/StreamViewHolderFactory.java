/*
 * Adapts an ItemRecommendedStreamBinding to an EvlaRioBinding by passing along the stream card's
 * root, preview, viewers counter, avatar and three text views. It is a Kotlin function reference
 * object: the AppUtils owner, name and signature given at construction identify the function for
 * equality and reflection, while invoke does the mapping itself.
 */
package app.dashboard.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.evlario.EvlaRioBinding;

import com.dravotra.commonui.views.ViewersCounter;

import databinding.ItemRecommendedStreamBinding;

public final class StreamViewHolderFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {

    /**
     * FunctionReferenceImpl only stores these metadata arguments and invoke never reads them, so
     * changing the mapping means editing invoke.
     */
    public static final StreamViewHolderFactory INSTANCE = new StreamViewHolderFactory(1, AppUtils.class, "toStreamBinding", "toStreamBinding(Llive/sollevel/dashboard/databinding/ItemRecommendedStreamBinding;)Llive/sollevel/delegates/stream/EvlaRioBinding;", 1);
    /** The same instance under the name the blog card binders read. */
    public static final StreamViewHolderFactory instance = INSTANCE;

    public StreamViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object streamCardBinding) {
        ItemRecommendedStreamBinding p0 = (ItemRecommendedStreamBinding) streamCardBinding;
        // A null binding fails here, with the parameter named p0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        ConstraintLayout root = p0.rootView;
        // Each view check throws with that view's name if the binding holds null for it, and it
        // does so before EvlaRioBinding is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView preview = p0.preview;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewersCounter viewers = p0.viewers;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        ImageView avatar = p0.avatar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        TextView ownerName = p0.ownerName;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextView categoryTitle = p0.categoryTitle;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryTitle, "categoryTitle");
        TextView title = p0.title;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "title");
        // Argument order must match EvlaRioBinding: root, preview, viewers, avatar,
        // ownerName, categoryTitle, title. Swapping the three TextViews still compiles but puts
        // text in the wrong places.
        return new EvlaRioBinding(root, preview, viewers, avatar, ownerName, categoryTitle, title);
    }
}
