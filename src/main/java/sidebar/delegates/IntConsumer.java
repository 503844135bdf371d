/*
 * Accepts an integer and does nothing with it, returning Unit; the shared INSTANCE fills a
 * Function1 slot that needs no action.
 */
package sidebar.delegates;

/**
 * Пустой обработчик целого значения
 */
public final class IntConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {

    /**
     * Синглтон
     */
    public static final IntConsumer INSTANCE = new IntConsumer(1);

    /**
     * Конструктор
     */
    public IntConsumer(int arity) {
        super(arity);
    }

    @Override
    public kotlin.Unit invoke(Integer num) {
        // Unboxing means a null argument throws instead of being ignored.
        num.intValue();
        return kotlin.Unit.INSTANCE;
    }
}
