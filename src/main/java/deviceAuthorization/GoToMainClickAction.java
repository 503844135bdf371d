/*
 * Click handler for the button shown after access is granted; it dispatches the same Back intent
 * as cancel, so leaving goes through the store rather than direct navigation.
 */
package deviceAuthorization;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiButton;

public final class GoToMainClickAction extends Lambda implements Function1 {

    public final DeviceAuthorizationAdapter delegate;

    public GoToMainClickAction(DeviceAuthorizationAdapter deviceAuthorizationAdapter) {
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
