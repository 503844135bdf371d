/*
 * Holds one f2_2 waiter and renders it as WaiterEB(waiter) in toString.
 */
package qk;

import ok.f2_2;

public final class u_2 {
    public final f2_2 a;

    public u_2(f2_2 waiter) {
        this.a = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.a + ")";
    }
}
