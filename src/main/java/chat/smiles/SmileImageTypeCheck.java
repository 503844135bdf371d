/*
 * Type check for the suggestion delegate. It accepts an item only when it is a smile image and
 * ignores the list's contents and the position.
 */
package chat.smiles;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileImageTypeCheck extends Lambda implements Function3 {
    public SmileImageTypeCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof SmileItem.SmileImage);
    }
}
