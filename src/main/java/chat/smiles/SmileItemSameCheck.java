/*
 * Identity check for the smile adapter's diff. Two smile images count as the same item when their
 * smile ids are equal. Null-aware equality is used, so two null ids also match.
 */
package chat.smiles;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileItemSameCheck extends Lambda implements Function2 {
    /**
     * A single stateless shared instance.
     */
    public static final SmileItemSameCheck INSTANCE = new SmileItemSameCheck(2);

    public SmileItemSameCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        SmileItem.SmileImage smileImage = (SmileItem.SmileImage) oldItem;
        SmileItem.SmileImage smileImage2 = (SmileItem.SmileImage) newItem;
        Intrinsics.checkNotNullParameter(smileImage, "oldItem");
        Intrinsics.checkNotNullParameter(smileImage2, "newItem");
        return Boolean.valueOf(Intrinsics.areEqual(smileImage.smile.id, smileImage2.smile.id));
    }
}
