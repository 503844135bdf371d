/*
 * Zero-argument callback shared by both button row binders. Each call dispatches the NotNowButton
 * intent through the controller and returns Unit for the Kotlin caller.
 */
package app.detailreview2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;

public final class OnDismissAction extends Lambda implements Function0 {

    public final DetailReviewController controller;

    public OnDismissAction(DetailReviewController detailReviewController) {
        super(0);
        this.controller = detailReviewController;
    }

    @Override
    public final Object invoke() {
        this.controller.dispatch(DetailReviewStore.Intent2.NotNowButton.INSTANCE);
        return Unit.INSTANCE;
    }
}
