package sidebar.delegates;

/**
 * Пустой обратный вызов
 */
public final class DismissCallback extends rh.l_2 implements qh.a_2<dh.q_2> {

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

    /**
     * Does nothing and holds no state, so the shared INSTANCE can be reused anywhere.
     */
    @Override
    public dh.q_2 e() {
        return dh.q_2.a;
    }
}
