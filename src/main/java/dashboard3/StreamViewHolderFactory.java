/*
 * Reduces a row's view binding, through StreamBindingMapper, to a CommonItemBinding of its root,
 * its preview as the cover, and its viewers counter. StreamDelegateInitializer takes this as
 * onBind. The binding must be an ItemLiveStreamBinding, or the mapper's cast throws.
 */
package dashboard3;

import android.view.View;
import android.widget.ImageView;
import app.evlario.EvlaRioBinding;
import app.dashboard.items.CommonItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.dravotra.commonui.views.ViewersCounter;

public final class StreamViewHolderFactory extends Lambda implements Function1 {
    public StreamViewHolderFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) obj;
        Intrinsics.checkNotNullParameter(viewBinding, "$this$commonItemDelegate");
        EvlaRioBinding streamBinding = (EvlaRioBinding) StreamBindingMapper.STREAM_BINDING.invoke(viewBinding);
        ImageView cover = streamBinding.preview;
        ViewersCounter viewers = streamBinding.viewers;
        View root = streamBinding.root;
        return new CommonItemBinding(root, cover, viewers);
    }
}
