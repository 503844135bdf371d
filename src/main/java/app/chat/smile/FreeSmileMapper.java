/*
 * Maps any smile to the FREE access value, as a single shared function object. SmilesReducer
 * passes it to addSmileCategory for every source type except ordinal 1 in buildCategories, and for
 * the recent section.
 */
package app.chat.smile;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class FreeSmileMapper extends Lambda implements Function1 {
    public static final FreeSmileMapper INSTANCE = new FreeSmileMapper(1);

    public FreeSmileMapper(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object smile) {
        // The argument is only checked for null; its content never affects the result.
        Intrinsics.checkNotNullParameter((Smile) smile, "it");
        return SmileItem.SmileImage.Access.FREE;
    }
}
