/*
 * Click handler for the button shown while no user is signed in; it dispatches the store's
 * Authorize intent through the adapter and returns Unit.
 */
package deviceAuthorization;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiButton;

public final class RetryClickAction extends Lambda implements Function1 {

    public final DeviceAuthorizationAdapter delegate;

    public RetryClickAction(DeviceAuthorizationAdapter deviceAuthorizationAdapter) {
        super(1);
        this.delegate = deviceAuthorizationAdapter;
    }

    @Override
    public final Object invoke(Object uiButton) {
        Intrinsics.checkNotNullParameter((UiButton) uiButton, "it");
        this.delegate.dispatchEvent(DeviceAuthStore.Intent2.Authorize.INSTANCE);
        return Unit.INSTANCE;
    }
}
