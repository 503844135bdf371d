/*
 * Click handler for a UiButton that dispatches the store's Back intent through the adapter and
 * returns Unit, as a Kotlin one-argument function must.
 */
package deviceAuthorization;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiButton;

public final class CancelClickAction extends Lambda implements Function1 {

    public final DeviceAuthorizationAdapter delegate;

    public CancelClickAction(DeviceAuthorizationAdapter deviceAuthorizationAdapter) {
        // Arity 1 tells the Kotlin lambda base that this takes one argument, the clicked button.
        super(1);
        this.delegate = deviceAuthorizationAdapter;
    }

    @Override
    public final Object invoke(Object uiButton) {
        Intrinsics.checkNotNullParameter((UiButton) uiButton, "it");
        this.delegate.dispatchEvent(DeviceAuthStore.Intent2.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
