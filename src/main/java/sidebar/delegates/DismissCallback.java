/*
 * A no-argument callback that does nothing and returns Unit; the single INSTANCE can be passed
 * wherever a Function0 is required but no action is wanted.
 */
package sidebar.delegates;

/**
 * Пустой обратный вызов
 */
public final class DismissCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Синглтон
     */
    public static final DismissCallback INSTANCE = new DismissCallback(0);

    /**
     * Конструктор
     */
    public DismissCallback(int arity) {
        super(arity);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
