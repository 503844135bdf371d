/*
 * Provides a shared two-argument callback over category items that only null-checks both items and
 * returns Unit, so it has no other effect.
 */
package evletro;

import kotlin.Unit;

import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysSameContentCallback extends Lambda implements Function2 {
    public static final AlwaysSameContentCallback instance = new AlwaysSameContentCallback(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EvleTroCategoryItem item = (EvleTroCategoryItem) obj;
        EvleTroCategoryItem it = (EvleTroCategoryItem) obj2;
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 1>");
        // Passing null for either item makes checkNotNullParameter throw before this return is
        // reached.
        return Unit.INSTANCE;
    }

    public AlwaysSameContentCallback(int i) {
        super(i);
    }
}
