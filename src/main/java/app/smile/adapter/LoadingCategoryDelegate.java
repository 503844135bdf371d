/*
 * Setup step for a loading category holder: it builds a LoadingCategoryBinder tied to this holder
 * and registers it as the bind callback. All per-bind work therefore happens in that binder, not
 * at creation.
 */
package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class LoadingCategoryDelegate extends Lambda implements Function1 {
    /**
     * Stateless, so one instance is shared; 1 is the Lambda arity.
     */
    public static final LoadingCategoryDelegate INSTANCE = new LoadingCategoryDelegate(1);

    public LoadingCategoryDelegate(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        adapterDelegateViewBinding.bind(new LoadingCategoryBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
