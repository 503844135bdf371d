/*
 * Exposes a no-argument callback as a one-argument function that unboxes and then drops its
 * number.
 */
package eu;

public final class RetryCallbackAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public RetryCallbackAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        callback.invoke();
        // Always returns Unit, as the Function1 contract needs a return value.
        return kotlin.Unit.INSTANCE;
    }
}
