package androidx.activity;

/**
 * Each e() call returns l_2.h for the held owner.
 */
public final class f_2 implements kotlin.jvm.functions.Function0 {
    public final l_2 owner;

    public f_2(l_2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return l_2.h(this.owner);
    }
}
