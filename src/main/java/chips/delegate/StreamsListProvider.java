package chips.delegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the holder on each call and stores nothing besides the holder.
 */
public final class StreamsListProvider extends Lambda implements Function0 {

    public final sf.a_2 adapterHolder;

    public StreamsListProvider(sf.a_2 adapterViewHolder) {
        super(0);
        this.adapterHolder = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        return this.adapterHolder.d();
    }
}
