/*
 * Setup block for an adapter delegate whose rows need no listeners or bind logic. It only
 * null-checks the holder it receives and returns Unit. It keeps no state, so a single shared
 * INSTANCE can serve every holder.
 */
package fenvolix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class EmptyDelegateConfig extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ?>, Unit> {
    public static final EmptyDelegateConfig INSTANCE = new EmptyDelegateConfig(1);

    public EmptyDelegateConfig(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
