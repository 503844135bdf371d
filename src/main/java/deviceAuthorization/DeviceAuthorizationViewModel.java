/*
 * Binds the device authorization store to the screen and turns store labels into side effects.
 * onLabel forwards a store ShowError as a DeviceAuthorizationLabel.ShowError on labelChannel, and
 * answers BackLabel by popping the Modo back stack. Any other label is dropped.
 */
package deviceAuthorization;

import events.ChannelEmitter;

import app.config2.ConfigProvider;

import app.deviceauth.store.DeviceAuthStore;

import kotlin.jvm.internal.Intrinsics;

import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.Modo;

import app.util.AppUtils;

public final class DeviceAuthorizationViewModel extends DefaultStoreBinder {

    public final Modo modo;
    public final ChannelEmitter<DeviceAuthorizationLabel> labelChannel;

    public DeviceAuthorizationViewModel(DeviceAuthStore deviceAuthorizationStore, ConfigProvider dispatchersProvider, Modo modo) {
        super(deviceAuthorizationStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(deviceAuthorizationStore, "deviceAuthorizationStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.modo = modo;
        // Only ShowError labels are ever sent into this channel.
        this.labelChannel = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object object) {
        final DeviceAuthStore.Label label = (DeviceAuthStore.Label) object;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof DeviceAuthStore.Label.ShowError) {
            labelChannel.send(new DeviceAuthorizationLabel.ShowError(((DeviceAuthStore.Label.ShowError) label).description));
        } else if (label instanceof DeviceAuthStore.Label.BackLabel) {
            // Back needs no view: the store emits BackLabel and this pops the current screen.
            AppUtils.popBackStack(this.modo);
        }
    }
}
