/*
 * Setup block for an adapter delegate whose rows are static and need neither listeners nor a bind
 * step. It null-checks the holder and returns Unit. It holds no state, so one shared INSTANCE
 * serves every holder of that row type.
 */
package fenvolix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class PlaceholderDelegateConfig extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ?>, Unit> {
    public static final PlaceholderDelegateConfig INSTANCE = new PlaceholderDelegateConfig(1);

    public PlaceholderDelegateConfig(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
