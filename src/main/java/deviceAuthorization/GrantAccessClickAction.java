/*
 * Click handler that asks the store to grant access. It captures the state from the bind that
 * created it, so a click sends that state's device code, not a later one.
 */
package deviceAuthorization;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiButton;

public final class GrantAccessClickAction extends Lambda implements Function1 {

    public final DeviceAuthorizationAdapter delegate;
    public final DeviceAuthStore.State device;

    public GrantAccessClickAction(DeviceAuthorizationAdapter deviceAuthorizationAdapter, DeviceAuthStore.State state) {
        super(1);
        this.delegate = deviceAuthorizationAdapter;
        this.device = state;
    }

    @Override
    public final Object invoke(Object uiButton) {
        Intrinsics.checkNotNullParameter((UiButton) uiButton, "it");
        // String.valueOf would turn a null code into "null", but the adapter creates this action
        // only for a non-empty code.
        DeviceAuthStore.Intent2.GrantAccess intent = new DeviceAuthStore.Intent2.GrantAccess(String.valueOf(this.device.deviceCode));
        this.delegate.dispatchEvent(intent);
        return Unit.INSTANCE;
    }
}
