package sidebar;

import dh.q_2;

import qh.a_2;

import rh.l_2;

/**
 * Shared no-op callback: e() has no effect and returns q_2.a.
 */
public final class EmptyAction extends l_2 implements a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int arity) {
        super(arity);
    }

    @Override
    public final Object e() {
        return q_2.a;
    }
}
