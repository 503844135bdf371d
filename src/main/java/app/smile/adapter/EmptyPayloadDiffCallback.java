/*
 * Two-argument callback over smile items that checks that both are non-null and then returns null
 * for every pair, so callers never get a non-null result from it.
 */
package app.smile.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class EmptyPayloadDiffCallback extends Lambda implements Function2 {
    public static final EmptyPayloadDiffCallback INSTANCE = new EmptyPayloadDiffCallback(2);

    public EmptyPayloadDiffCallback(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null argument, or one that is not a SmileItem, throws before the return is reached.
        Intrinsics.checkNotNullParameter((SmileItem) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((SmileItem) obj2, "<anonymous parameter 1>");
        return null;
    }
}
