/*
 * String callback that checks only that the text is non-null, throwing if it is, and returns Unit;
 * its shared instance holds no state.
 */
package app.chat.boxes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class StringNoOpSecond extends Lambda implements Function1 {
    public static final StringNoOpSecond INSTANCE = new StringNoOpSecond(1);

    public StringNoOpSecond(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        Intrinsics.checkNotNullParameter((String) text, "it");
        return Unit.INSTANCE;
    }
}
