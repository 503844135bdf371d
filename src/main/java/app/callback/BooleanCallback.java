/*
 * Holds a fixed boolean and, when f is called, passes it to the received object's T method.
 */
package app.callback;

public final class BooleanCallback implements a2.p_2.a_2 {
    public final boolean value;

    public BooleanCallback(boolean z) {
        this.value = z;
    }

    @Override
    public final void f(Object request) {
        ((x1.c0_2.c_2) request).T(this.value);
    }
}
