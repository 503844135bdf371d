/*
 * Adapts a continuation of i_2 results to f2_2 by forwarding each c(segment, index) call to it.
 */
package qk;

import ok.f2_2;

import tk.x_2;

public final class r_2<E> implements f2_2 {
    public final ok.j_2<i_2<? extends E>> a;

    public r_2(ok.j_2<? super i_2<? extends E>> continuation) {
        this.a = (ok.j_2<i_2<? extends E>>) (ok.j_2) continuation;
    }

    @Override
    public final void c(x_2<?> segment, int index) {
        this.a.c(segment, index);
    }
}
