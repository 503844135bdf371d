package app.feed.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.ConstraintOnlyBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import solvozo.ChipStyle;

public final class EmptyBindingInit extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<ChipStyle, ConstraintOnlyBinding>, Unit> {
    public static final EmptyBindingInit INSTANCE = new EmptyBindingInit(1);

    public EmptyBindingInit(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<ChipStyle, ConstraintOnlyBinding> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
