package app.chat.image;

/**
 * Action that does nothing, shared through INSTANCE.
 */
public final class EmptyAction extends rh.l_2 implements qh.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int i) {
        super(i);
    }

    @Override
    public final Object e() {
        return dh.q_2.a;
    }
}
