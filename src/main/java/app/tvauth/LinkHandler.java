package app.tvauth;

import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import app.devicelogin.DeviceLoginStore;

import kotlin.jvm.internal.Intrinsics;

public final class LinkHandler implements ViewRenderer {
    public final TvAuthorizationViewHolder viewModel;

    public String lastUrl;

    public LinkHandler(TvAuthorizationViewHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void render(Object model) {
        String previousUrl;
        Intrinsics.checkNotNullParameter(model, "model");
        DeviceLoginStore.State state = (DeviceLoginStore.State) model;
        previousUrl = lastUrl;
        String deviceCode = state.deviceCode;
        // Stored before the check: dispatches MonitorDeviceAuth once per distinct non-null device code; a
        // null code resets it, so the same code dispatches again after it.
        lastUrl = deviceCode;
        if ((previousUrl == null || !Intrinsics.areEqual(deviceCode, previousUrl)) && deviceCode != null) {
            viewModel.dispatchEvent(new DeviceLoginStore.Intent2.MonitorDeviceAuth(deviceCode));
        }
    }
}
