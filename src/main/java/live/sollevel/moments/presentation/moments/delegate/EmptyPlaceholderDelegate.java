package live.sollevel.moments.presentation.moments.delegate;

import dh.q_2;
import holders.AdapterViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderDelegate extends Lambda implements qh.l_2 {
    /**
     * A single shared instance serves every holder because it keeps no state.
     */
    public static final EmptyPlaceholderDelegate INSTANCE = new EmptyPlaceholderDelegate(1);

    @Override
    public final Object f(Object obj) {
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        // Each holder gets its own EmptyPlaceholderBinding, so the text always follows that
        // holder's item.
        adapterViewHolder.bindTo(new EmptyPlaceholderBinding(adapterViewHolder));
        return q_2.a;
    }

    public EmptyPlaceholderDelegate(int arity) {
        super(arity);
    }
}
