/*
 * Supplies the holder's current binding adapter position, boxed as an Integer. The position is
 * read again on each invocation rather than captured when the provider is created.
 */
package app.ui.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockSourceProvider extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder holder;

    public BlockSourceProvider(AdapterDelegateViewBindingViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return this.holder.getBindingAdapterPosition();
    }
}
