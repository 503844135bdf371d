/*
 * Zero-argument callback given to the positive buttons binder. Each call dispatches the
 * SendGradeButton intent through the controller and returns Unit for the Kotlin caller.
 */
package app.detailreview2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

public final class OnSendClickAction extends Lambda implements Function0 {

    public final DetailReviewController controller;

    public OnSendClickAction(DetailReviewController detailReviewController) {
        super(0);
        this.controller = detailReviewController;
    }

    @Override
    public final Object invoke() {
        this.controller.dispatch(DetailReviewStore.Intent2.SendGradeButton.INSTANCE);
        return Unit.INSTANCE;
    }
}
