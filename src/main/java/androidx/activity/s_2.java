/*
 * Abstract base holding an enabled flag a, an optional function c and a copy-on-write list b of
 * d_2 items. Subclasses implement a().
 */
package androidx.activity;

import dh.Unit;

import java.util.concurrent.CopyOnWriteArrayList;

import qh.Function0;

public abstract class s_2 {
    public Function0<Unit> c;
    public boolean a;
    public final CopyOnWriteArrayList<d_2> b;

    public abstract void a();

    public s_2(boolean enabled) {
        this.a = enabled;
        // Because b is copy-on-write, an iteration works over a snapshot even if items are added
        // or removed during it.
        this.b = new CopyOnWriteArrayList<>();
    }
}
