/*
 * Binds the detail review store and turns its labels into navigation or into UI effects. onLabel
 * handles five effect values: two move back through the router, one emits an error message, one
 * emits a success message and then goes back, and one emits Close. Any other label is ignored.
 */
package app.detailreview2;

import com.dravotra.core.strings.ResourceString;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import events.ChannelEmitter;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import live.sollevel.inappreview.domain.detailreview.DetailReviewStore;
import app.ui.MiscUtilsKt;
import com.github.terrakok.modo.Modo;

public final class DetailReviewPresenter extends DefaultStoreBinder {

    public final Modo modo;

    public final ChannelEmitter<DetailReviewEffect> effects;

    public DetailReviewPresenter(Modo modo, DetailReviewStore detailReviewStore, ConfigProvider dispatchersProvider) {
        super(detailReviewStore, dispatchersProvider);
        this.modo = modo;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object label) {
        // Labels that are not DetailReviewStore.Effect make this cast throw ClassCastException.
        DetailReviewStore.Effect effect = (DetailReviewStore.Effect) label;
        boolean isBack = Intrinsics.areEqual(effect, DetailReviewStore.Effect.Back.INSTANCE);
        Modo router = this.modo;
        if (isBack) {
            // Back pops the back stack, while NotNow and a completed review use
            // navigateBackToNonDialog instead.
            AppUtils.popBackStack(router);
        } else if (Intrinsics.areEqual(effect, DetailReviewStore.Effect.NotNow.INSTANCE)) {
            MiscUtilsKt.navigateBackToNonDialog(router);
        } else if (Intrinsics.areEqual(effect, DetailReviewStore.Effect.GoogleReviewErrorEffect.INSTANCE)) {
            this.effects.emit(new DetailReviewEffect.ShowError(new ResourceString.Res(R.string.send_error_label)));
        } else if (Intrinsics.areEqual(effect, DetailReviewStore.Effect.GoogleReviewCompleteEffect.INSTANCE)) {
            // Emits the success message first, then navigates back the same way NotNow does.
            this.effects.emit(new DetailReviewEffect.ShowSuccess(new ResourceString.Res(R.string.send_success_label)));
            MiscUtilsKt.navigateBackToNonDialog(router);
        } else if (Intrinsics.areEqual(effect, DetailReviewStore.Effect.SendGradeEffect.INSTANCE)) {
            this.effects.emit(DetailReviewEffect.Close.INSTANCE);
        }
    }
}
