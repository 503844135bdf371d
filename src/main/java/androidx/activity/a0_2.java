/*
 * Function object whose e() calls d() on the OnBackPressedDispatcher held as receiver b, then
 * returns q_2.a.
 */
package androidx.activity;

import dh.q_2;

public final class a0_2 extends rh.i_2 implements qh.a_2 {
    @Override
    public final Object e() {
        ((OnBackPressedDispatcher) b).d();
        return q_2.a;
    }

    public a0_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
