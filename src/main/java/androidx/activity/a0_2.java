package androidx.activity;

import kotlin.Unit;

public final class a0_2 extends rh.i_2 implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        ((OnBackPressedDispatcher) b).d();
        return Unit.INSTANCE;
    }

    public a0_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
