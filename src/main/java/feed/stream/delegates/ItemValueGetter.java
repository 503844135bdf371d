package feed.stream.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the holder's d() value lazily and reads it again on every invoke.
 */
public final class ItemValueGetter extends Lambda implements Function0 {
    
    public final sf.a_2 holder;
    
    public ItemValueGetter(final sf.a_2 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return this.holder.d();
    }
}
