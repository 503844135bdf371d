/*
 * Maps a ViewBinding to the CommonItemBinding used by shared item code: the binding is resolved
 * through StreamViewHolderFactory.INSTANCE as an EvlaRioBinding, and its root, preview and viewers
 * counter are packed into a new CommonItemBinding. The cast throws ClassCastException if the
 * factory returns another binding type.
 */
package app.dashboard.adapters;

import android.view.View;
import android.widget.ImageView;

import app.dashboard.items.CommonItemBinding;

import com.dravotra.commonui.views.ViewersCounter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.evlario.EvlaRioBinding;

public final class ViewersCounterDelegate extends Lambda implements Function1 {
    public ViewersCounterDelegate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.viewbinding.ViewBinding viewBinding = (androidx.viewbinding.ViewBinding) obj;
        Intrinsics.checkNotNullParameter(viewBinding, "$this$commonItemDelegate");
        EvlaRioBinding binding = (EvlaRioBinding) StreamViewHolderFactory.INSTANCE.invoke(viewBinding);
        ImageView preview = binding.preview;
        ViewersCounter viewers = binding.viewers;
        View root = binding.root;
        return new CommonItemBinding(root, preview, viewers);
    }
}
