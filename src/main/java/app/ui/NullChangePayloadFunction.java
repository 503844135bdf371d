/*
 * Shared two-argument function that returns no change payload for any two non-null items.
 * createDiffItemCallback$default uses it when none is passed, so changed items are rebound fully.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullChangePayloadFunction extends Lambda implements Function2 {
    public static final NullChangePayloadFunction INSTANCE = new NullChangePayloadFunction(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Intrinsics.checkNotNullParameter(first, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(second, "<anonymous parameter 1>");
        return null;
    }

    public NullChangePayloadFunction(int arity) {
        super(arity);
    }
}
