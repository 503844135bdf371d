package app.chat.image;

/**
 * Callback that takes two String arguments and ignores both.
 */
public final class NoOpStringPairLambda extends rh.l_2 implements qh.p_2 {

    public static final NoOpStringPairLambda INSTANCE = new NoOpStringPairLambda(2);

    public NoOpStringPairLambda(int i) {
        super(i);
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        String str = (String) obj;
        rh.j_2.f(str, "<anonymous parameter 0>");
        rh.j_2.f((String) obj2, "<anonymous parameter 1>");
        return dh.q_2.a;
    }
}
