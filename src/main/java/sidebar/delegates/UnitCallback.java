/*
 * A no-argument callback that does nothing and returns Unit; its shared INSTANCE serves wherever a
 * Function0 is required but no work is wanted.
 */
package sidebar.delegates;

/**
 * Пустой обратный вызов
 */
public final class UnitCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    /**
     * Синглтон
     */
    public static final UnitCallback INSTANCE = new UnitCallback(0);

    /**
     * Конструктор
     */
    public UnitCallback(int arity) {
        super(arity);
    }

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
