package app.chat.boxes;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

import dh.Unit;

/**
 * Callback that ignores the text; it only rejects null.
 */
public final class StringNoOpThird extends Lambda implements Function1 {
    public static final StringNoOpThird INSTANCE = new StringNoOpThird(1);

    public StringNoOpThird(int i) {
        super(i);
    }

    @Override // qh.Function1
    public final Object invoke(Object text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        return Unit.INSTANCE;
    }
}
