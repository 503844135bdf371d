/*
 * A stateless view-holder setup block for adapterDelegateViewBinding. It only checks that the
 * receiver holder is non-null, configures nothing, and returns Unit.
 */
package moments.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterDelegateBindingConfigurator extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    /**
     * One shared instance with arity 1 for the holder argument; the lambda keeps no state, so one
     * instance is enough.
     */
    public static final AdapterDelegateBindingConfigurator instance = new AdapterDelegateBindingConfigurator(1);

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        // The parameter name is the receiver label Kotlin gives the holder that the block runs on.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }

    public AdapterDelegateBindingConfigurator(int arity) {
        super(arity);
    }
}
