/*
 * No-op setup for adapter delegate view holders, shared as one instance. It binds nothing and
 * registers no bind callbacks.
 */
package dashboard.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

// kotlin.jvm.functions.Function1
public final class EmptyBindingInit extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<?, ?>, Unit> {
    public static final EmptyBindingInit INSTANCE = new EmptyBindingInit(1);

    public EmptyBindingInit(int i) {
        super(i);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<?, ?> adapterViewHolder) {
        // Only the null check runs: a null holder throws, and any other holder just gets Unit
        // back.
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        return Unit.INSTANCE;
    }
}
