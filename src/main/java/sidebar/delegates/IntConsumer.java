package sidebar.delegates;

/**
 * Пустой обработчик целого значения
 */
public final class IntConsumer extends rh.l_2 implements qh.l_2<Integer, dh.q_2> {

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

    /**
     * Ignores the value and holds no state, so the shared INSTANCE can be reused anywhere.
     */
    @Override
    public dh.q_2 f(Integer num) {
        num.intValue();
        return dh.q_2.a;
    }
}
