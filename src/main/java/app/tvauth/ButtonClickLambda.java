/*
 * Click callback for the authorization button that asks the view holder to start device login.
 */
package app.tvauth;

import app.devicelogin.DeviceLoginStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiButton;

public final class ButtonClickLambda extends Lambda implements Function1 {
    public final TvAuthorizationViewHolder viewModel;

    public ButtonClickLambda(TvAuthorizationViewHolder viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        // The clicked UiButton must be non-null but is otherwise unused; each call dispatches the
        // Start intent through the view holder and returns Unit.
        UiButton it = (UiButton) argument;
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.dispatchEvent(DeviceLoginStore.Intent2.Start.INSTANCE);
        return Unit.INSTANCE;
    }
}
