/*
 * One-argument callback given to the review text binder. It casts its argument to String and
 * dispatches it in a TextChanged intent.
 */
package app.detailreview2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

public final class OnTextEditedAction extends Lambda implements Function1 {

    public final DetailReviewController controller;

    public OnTextEditedAction(DetailReviewController detailReviewController) {
        super(1);
        this.controller = detailReviewController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Null passes the cast; any other non-String value throws ClassCastException.
        String text = (String) obj;
        this.controller.dispatch(new DetailReviewStore.Intent2.TextChanged(text));
        return Unit.INSTANCE;
    }
}
