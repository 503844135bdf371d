package app.chat.image;

/**
 * Callback that takes one String and ignores it.
 */
public final class NoOpStringLambdaAlt extends rh.l_2 implements qh.l_2 {

    public static final NoOpStringLambdaAlt INSTANCE = new NoOpStringLambdaAlt(1);

    public NoOpStringLambdaAlt(int i) {
        super(i);
    }

    @Override
    public final Object f(Object obj) {
        rh.j_2.f((String) obj, "it");
        return dh.q_2.a;
    }
}
