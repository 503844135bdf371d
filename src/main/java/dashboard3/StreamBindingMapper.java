/*
 * A function reference that turns an ItemLiveStreamBinding into an EvlaRioBinding holding the same
 * root and child views. STREAM_BINDING is the shared instance that StreamBinder and
 * StreamViewHolderFactory call.
 */
package dashboard3;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.items.ItemLiveStreamBinding;
import app.evlario.EvlaRioBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.dravotra.commonui.views.ViewersCounter;

public final class StreamBindingMapper extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments are Kotlin reference metadata: arity 1, the owner class, the name
     * toStreamBinding, its JVM signature and a flags value. invoke does not read them.
     */
    public static final StreamBindingMapper STREAM_BINDING = new StreamBindingMapper(1, StreamBindingMapper.class, "toStreamBinding", "toStreamBinding(Llive/sollevel/commonui/databinding/ItemLiveStreamBinding;)Llive/sollevel/delegates/stream/EvlaRioBinding;", 1);

    /**
     * Copies the stream item views into a EvlaRioBinding, null-checking each one. The
     * argument order must match that constructor.
     */
    @Override
    public final Object invoke(Object obj) {
        // An argument typed as a plain ViewBinding, as StreamViewHolderFactory passes, must still
        // be an ItemLiveStreamBinding at runtime, or this cast throws ClassCastException.
        ItemLiveStreamBinding binding = (ItemLiveStreamBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "p0");
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ImageView preview = binding.preview;
        Intrinsics.checkNotNullExpressionValue(preview, "preview");
        ViewersCounter viewers = binding.viewers;
        Intrinsics.checkNotNullExpressionValue(viewers, "viewers");
        ImageView avatar = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "avatar");
        TextView ownerName = binding.ownerName;
        Intrinsics.checkNotNullExpressionValue(ownerName, "ownerName");
        TextView categoryTitle = binding.categoryTitle;
        Intrinsics.checkNotNullExpressionValue(categoryTitle, "categoryTitle");
        TextView title = binding.title;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        return new EvlaRioBinding(root, preview, viewers, avatar, ownerName, categoryTitle, title);
    }

    public StreamBindingMapper(int i, Class cls, String str, String str2, int i1) {
        super(i, cls, str, str2, i1);
    }
}
