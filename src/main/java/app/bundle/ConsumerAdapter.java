/*
 * Consumer that branches on kind: kind 0 ignores its input and calls a() on the owner's a_6, while
 * any other kind treats the input as mode info for a fragment manager.
 */
package app.bundle;

import androidx.fragment.app.FragmentManager;

public final class ConsumerAdapter implements s0.b_2 {
    public final int kind;
    public final Object arg;

    public ConsumerAdapter(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void b(Object info) {
        switch(this.kind) {
            case 0:
                ((k1.p_2)this.arg).a_6.a();
                return;
            default:
                FragmentManager manager = (FragmentManager)this.arg;
                f0.x_2 modeInfo = (f0.x_2)info;
                // The manager's r is called with the info's a and false only when L() returns
                // true; otherwise the info is dropped.
                if(manager.L()) {
                    manager.r(modeInfo.a, false);
                }
        }
    }
}
