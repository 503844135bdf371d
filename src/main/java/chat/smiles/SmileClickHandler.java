/*
 * Handles a tap on a suggested smile by passing a SmileSelectAction, which carries the smile and
 * the presenter, to AppUtils.runWithBinding together with the presenter's store.
 */
package chat.smiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import app.util.AppUtils;

public final class SmileClickHandler extends Lambda implements Function1 {
    public final SmilePopupPresenter owner;

    public SmileClickHandler(SmilePopupPresenter smilePopupPresenter) {
        super(1);
        this.owner = smilePopupPresenter;
    }

    @Override
    public final Object invoke(Object item) {
        SmileItem.SmileImage smileImage = (SmileItem.SmileImage) item;
        // A null item fails here with an exception before any action is created.
        Intrinsics.checkNotNullParameter(smileImage, "smile");
        SmilePopupPresenter smilePopupPresenter = this.owner;
        AppUtils.runWithBinding(smilePopupPresenter.store, new SmileSelectAction(smileImage, smilePopupPresenter));
        return Unit.INSTANCE;
    }
}
