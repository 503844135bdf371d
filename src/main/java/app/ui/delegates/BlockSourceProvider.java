package app.ui.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls holder's d() again on every invoke; no result is cached.
 */
public final class BlockSourceProvider extends Lambda implements Function0 {
    public final sf.a_2 holder;

    public BlockSourceProvider(sf.a_2 holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return this.holder.d();
    }
}
