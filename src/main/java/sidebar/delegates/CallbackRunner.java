/*
 * Adapts a no-argument Kotlin function into a Runnable so it can be handed to APIs that take only
 * Runnable. Both values of kind lead to the same action: each run checks that callback is non-null
 * and invokes it once. kind only selects the name used in the null-check message.
 */
package sidebar.delegates;

/**
 * Запускалка обратного вызова
 */
public final class CallbackRunner implements Runnable {

    /**
     * Вариант запуска
     */
    public final int kind;

    /**
     * Обратный вызов
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    /**
     * Конструктор
     */
    public CallbackRunner(kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Вызывает обратный вызов
     */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function0<kotlin.Unit> commitCallback = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commitCallback, "$commitCallback");
                commitCallback.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0<kotlin.Unit> tmp0 = callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke();
                return;
        }
    }
}
