package listing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamDataGetter extends Lambda implements Function0 {
    public final sf.a_2 delegate;

    public StreamDataGetter(sf.a_2 delegate) {
        super(0);
        this.delegate = delegate;
    }

    /**
     * Evaluated on each call, so it returns the current value.
     */
    public final Object invoke() {
        return this.delegate.d();
    }
}
