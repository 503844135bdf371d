/*
 * Implements q_2 on top of f_2; h() returns this same object, and both A0 and y0 report to w.l.
 */
package qk;

import ok.e0_2;

public final class p_2<E> extends f_2 implements q_2<E> {
    @Override
    public final void A0(Object obj) {
        w.l(null);
    }

    @Override
    public final boolean b() {
        return super.b();
    }

    @Override
    public final p_2 h() {
        return this;
    }

    @Override
    public final void y0(Throwable cause, boolean handled) {
        // A cause reaches e0_2.a with c only when w.l rejects it and it is unhandled.
        if (w.l(cause) || handled) {
            return;
        }
        e0_2.a(this.c, cause);
    }

    public p_2(hh.f_2 coroutineContext, a_2 channelOptions) {
        super(coroutineContext, channelOptions);
    }
}
