package app.retrieval;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The fail callback used when none is passed: leaves the failure to the target.
 */
public final class DefaultFailCallback extends Lambda implements Function1 {
    public static final DefaultFailCallback INSTANCE = new DefaultFailCallback();

    public DefaultFailCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.FALSE;
    }
}
