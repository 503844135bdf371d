/*
 * String callback that rejects null with an exception and otherwise ignores the text, returning
 * Unit; one stateless shared instance is provided.
 */
package app.chat.boxes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringNoOpThird extends Lambda implements Function1 {
    public static final StringNoOpThird INSTANCE = new StringNoOpThird(1);

    public StringNoOpThird(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        return Unit.INSTANCE;
    }
}
