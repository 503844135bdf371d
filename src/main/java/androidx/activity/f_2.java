/*
 * Function object whose e() returns l_2.h applied to the stored owner.
 */
package androidx.activity;

public final class f_2 implements qh.a_2 {
    public final l_2 owner;

    public f_2(l_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object e() {
        return l_2.h(this.owner);
    }
}
