/*
 * Takes an ItemTvStreamBinding, checks that each of its seven views is non-null, and packs them
 * into an EvlaRioBinding in a fixed order: root, preview as the cover image, viewers, avatar,
 * owner name, category title and title. A single shared instance serves every caller and holds no
 * state, so each call only allocates the new EvlaRioBinding.
 */
package app.dashboard.items;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.ItemTvStreamBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.commonui.views.ViewersCounter;

import app.evlario.EvlaRioBinding;

/**
 * Maps an ItemTvStreamBinding to a new EvlaRioBinding. BlogItemBinder calls it on every bind.
 */
public final class StreamBindingMapper
    extends FunctionReferenceImpl
    implements Function1 {

    /**
     * The owner class, name, signature and flags passed here only describe the function reference,
     * and invoke does not read them.
     */
    public static final StreamBindingMapper STREAM_BINDING_MAPPER = new StreamBindingMapper(1, StreamMarker.class, "toStreamBinding", "toStreamBinding(Llive/sollevel/commonui/databinding/ItemTvStreamBinding;)Llive/sollevel/delegates/stream/EvlaRioBinding;", 1);

    @Override
    public final Object invoke(Object obj) {
        ItemTvStreamBinding itemTvStreamBinding = (ItemTvStreamBinding) obj;
        // A null binding throws here under the name p0, and each check that follows throws naming
        // the missing view, such as preview or title.
        Intrinsics.checkNotNullParameter(itemTvStreamBinding, "p0");
        ConstraintLayout constraintLayout = itemTvStreamBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        ImageView imageView = itemTvStreamBinding.preview;
        Intrinsics.checkNotNullExpressionValue(imageView, "preview");
        ViewersCounter viewersCounter = itemTvStreamBinding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewersCounter, "viewers");
        ImageView imageView2 = itemTvStreamBinding.avatar;
        Intrinsics.checkNotNullExpressionValue(imageView2, "avatar");
        TextView textView = itemTvStreamBinding.ownerName;
        Intrinsics.checkNotNullExpressionValue(textView, "ownerName");
        TextView textView2 = itemTvStreamBinding.categoryTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "categoryTitle");
        TextView textView3 = itemTvStreamBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView3, "title");
        // The argument order must match the EvlaRioBinding constructor. The three TextViews
        // share a type, so swapping them still compiles.
        return new EvlaRioBinding(constraintLayout, imageView, viewersCounter, imageView2, textView, textView2, textView3);
    }

    public StreamBindingMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
