package app.stream.handlers;

/**
 * Callback that takes no arguments. The shared instance is built with arity 0.
 */
public final class UnitResult extends rh.l_2 implements qh.a_2 {
    public static final UnitResult instance = new UnitResult(0);

    public UnitResult(int arity) {
        super(arity);
    }

    @Override
    public final Object e() {
        return dh.q_2.a;
    }
}
