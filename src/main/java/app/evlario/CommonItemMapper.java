package app.evlario;

import app.dashboard.items.CommonItemBinding;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommonItemMapper extends Lambda<CommonItemBinding> implements Function1<ViewBinding, CommonItemBinding> {

    public final Function1<ViewBinding, EvlaRioBinding> mapper;


    public CommonItemMapper(Function1<ViewBinding, EvlaRioBinding> function1) {
        super(1);
        this.mapper = function1;
    }

    /**
     * Reduces a EvlaRioBinding to root, preview and viewers and drops the other views. The
     * wrapped mapper must return non-null, or the field reads throw.
     */
    @Override
    public final CommonItemBinding invoke(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "$this$commonItemDelegate");
        EvlaRioBinding evlaRioBinding = this.mapper.invoke(viewBinding);
        return new CommonItemBinding(evlaRioBinding.root, evlaRioBinding.preview, evlaRioBinding.viewers);
    }
}
