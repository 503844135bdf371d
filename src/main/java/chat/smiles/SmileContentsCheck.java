/*
 * Two-argument function passed alongside SmileItemSameCheck when the smile adapter's diff callback
 * is built. It checks that both items are non-null smile images and returns Unit without comparing
 * any of their fields.
 */
package chat.smiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileContentsCheck extends Lambda implements Function2 {
    /**
     * One shared instance is reused, because the function keeps no state.
     */
    public static final SmileContentsCheck INSTANCE = new SmileContentsCheck(2);

    public SmileContentsCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        SmileItem.SmileImage smileImage = (SmileItem.SmileImage) oldItem;
        SmileItem.SmileImage smileImage2 = (SmileItem.SmileImage) newItem;
        Intrinsics.checkNotNullParameter(smileImage, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(smileImage2, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
