/*
 * Click handler for an ImageView. Each call null-checks the clicked view, dispatches the
 * EnterBetStore.Intent2.Back singleton through the captured EnterBetView and returns Unit.
 */
package chat.prediction.enterbet;

import android.widget.ImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetIconClick extends Lambda implements Function1 {
    public final EnterBetView view;

    public EnterBetIconClick(EnterBetView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        EnterBetStore.Intent2 intent = EnterBetStore.Intent2.Back.INSTANCE;
        EnterBetView enterBetView = this.view;
        enterBetView.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
