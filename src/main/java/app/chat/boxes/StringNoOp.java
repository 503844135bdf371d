package app.chat.boxes;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

import dh.Unit;

/**
 * Callback that ignores the text; it only rejects null.
 */
public final class StringNoOp extends Lambda implements Function1 {
    public static final StringNoOp INSTANCE = new StringNoOp(1);

    public StringNoOp(int i) {
        super(i);
    }

    @Override // qh.Function1
    public final Object invoke(Object text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        return Unit.INSTANCE;
    }
}
