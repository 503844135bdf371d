/*
 * One-argument callback given to the negative buttons binder. It casts its argument to String and
 * dispatches it as a SendNegativeReview intent.
 */
package app.detailreview2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

public final class OnTextChangedAction extends Lambda implements Function1 {

    public final DetailReviewController controller;

    public OnTextChangedAction(DetailReviewController detailReviewController) {
        super(1);
        this.controller = detailReviewController;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException; null passes the cast unchanged.
        String text = (String) obj;
        this.controller.dispatch(new DetailReviewStore.Intent2.SendNegativeReview(text));
        return Unit.INSTANCE;
    }
}
