package dashboard.categories;

import dh.Unit;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;
import sf.AdapterDelegateViewBindingViewHolder;

// kotlin.jvm.functions.Function1
public final class EmptyBindingInit extends Lambda implements Function1<AdapterDelegateViewBindingViewHolder<?, ?>, Unit> {
    public static final EmptyBindingInit INSTANCE = new EmptyBindingInit(1);

    public EmptyBindingInit(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
