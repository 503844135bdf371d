/*
 * Setup function for the empty-placeholder row, run with the holder as receiver. It registers an
 * EmptyPlaceholderBinding as the holder's bind callback, so choosing the text happens on each bind
 * rather than here.
 */
package live.sollevel.moments.presentation.moments.delegate;

import kotlin.Unit;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EmptyPlaceholderDelegate extends Lambda implements Function1 {
    /**
     * One shared instance serves every holder because it has no fields; all per-row state lives in
     * the holder.
     */
    public static final EmptyPlaceholderDelegate INSTANCE = new EmptyPlaceholderDelegate(1);

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.bind(new EmptyPlaceholderBinding(adapterViewHolder));
        return Unit.INSTANCE;
    }

    public EmptyPlaceholderDelegate(int arity) {
        super(arity);
    }
}
