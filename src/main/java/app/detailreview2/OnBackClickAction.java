/*
 * Zero-argument callback handed to the info row binders. Each call sends the BackClick intent
 * through the controller and returns Unit, as Kotlin function types expect.
 */
package app.detailreview2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

public final class OnBackClickAction extends Lambda implements Function0 {

    public final DetailReviewController controller;

    public OnBackClickAction(DetailReviewController detailReviewController) {
        super(0);
        this.controller = detailReviewController;
    }

    @Override
    public final Object invoke() {
        this.controller.dispatch(DetailReviewStore.Intent2.BackClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
