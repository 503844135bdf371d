/*
 * Converts a TabletStreamBinding into an EvlaRioBinding by passing on its root, preview, viewers
 * counter, avatar, owner name, category title and title views. It works as a Kotlin function
 * reference to StreamPreviewLayoutKt.toStreamBinding, so it can be passed anywhere a Function1
 * from binding to common binding is needed. The views are passed on as they are, not copied.
 */
package dashboard2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.items.TabletStreamBinding;
import app.evlario.EvlaRioBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.commonui.views.ViewersCounter;

/**
 * Maps a tablet stream binding onto the shared EvlaRioBinding view set. Common binding code
 * can then fill it without knowing this layout.
 */
public final class StreamBindingMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance carries the reference's arity, owner class, name and signature,
     * which Kotlin reflection uses to describe the reference.
     */
    public static final StreamBindingMapper instance = new StreamBindingMapper(1, StreamPreviewLayoutKt.class, "toStreamBinding", "toStreamBinding(Llive/sollevel/commonui/databinding/ItemTabletEvlaRioBinding;)Llive/sollevel/delegates/stream/EvlaRioBinding;", 1);

    public StreamBindingMapper(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object tabletStreamBinding) {
        TabletStreamBinding p1 = (TabletStreamBinding) tabletStreamBinding;
        // A null binding throws NullPointerException here, so the views below are only read from a
        // binding that exists.
        Intrinsics.checkNotNullParameter(p1, "p0");
        ConstraintLayout root = p1.root;
        // Each view is checked in turn and the first null one throws, with its name in the
        // message, before any EvlaRioBinding is built.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView preview = p1.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewersCounter viewers = p1.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        ImageView avatar = p1.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        TextView ownerName = p1.ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextView categoryTitle = p1.categoryTitle;
        Intrinsics.checkNotNullExpressionValue(categoryTitle, "categoryTitle");
        TextView title = p1.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        // Argument order must match the EvlaRioBinding constructor: root, preview, viewers,
        // avatar, owner name, category title, title.
        return new EvlaRioBinding(root, preview, viewers, avatar, ownerName, categoryTitle, title);
    }
}
