package app.retrieval;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The ready or fail callback used when none is passed: leaves the drawable or the failure to the target.
 */
public final class DefaultReadyCallback extends Lambda implements Function1 {
    public static final DefaultReadyCallback INSTANCE = new DefaultReadyCallback();

    public DefaultReadyCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
