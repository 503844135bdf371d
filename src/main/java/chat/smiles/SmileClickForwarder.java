/*
 * Wraps a smile click handler as a one-argument function. Each call casts the item to a smile
 * image, rejects null with an exception and passes the item on to the stored callback.
 */
package chat.smiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

public final class SmileClickForwarder extends Lambda implements Function1 {
    public final Function1<SmileItem.SmileImage, Unit> callback;

    public SmileClickForwarder(SmileClickHandler smileClickHandler) {
        super(1);
        this.callback = smileClickHandler;
    }

    @Override
    public final Object invoke(Object item) {
        SmileItem.SmileImage smileImage = (SmileItem.SmileImage) item;
        Intrinsics.checkNotNullParameter(smileImage, "smile");
        // The callback's own result is discarded, and Unit is always returned.
        this.callback.invoke(smileImage);
        return Unit.INSTANCE;
    }
}
