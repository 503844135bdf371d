/*
 * Binds the device login store to the TV authorization screen and turns store labels into
 * navigation or UI events. Unused and Dismissed labels both pop the screen through the Modo
 * router. ShowError is re-emitted on labelEvents as the screen's own Label.ShowError, which the
 * fragment turns into a snackbar.
 */
package app.tvauth;

import app.config2.ConfigProvider;
import app.devicelogin.DeviceLoginStore;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TvAuthorizationViewModel extends DefaultStoreBinder {

    public final Modo router;

    public final ChannelEmitter<Label> labelEvents;

    public TvAuthorizationViewModel(
            DeviceLoginStore tvAuthorizationStore,
            ConfigProvider dispatchersProvider,
            Modo modo
    ) {
        super(tvAuthorizationStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(tvAuthorizationStore, "tvAuthorizationStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.router = modo;
        this.labelEvents = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object label) {
        // Any other label kind is dropped. The error description object is passed on unchanged and
        // is resolved to text only where the label is shown.
        DeviceLoginStore.Label viewLabel = (DeviceLoginStore.Label) label;
        Intrinsics.checkNotNullParameter(viewLabel, "label");
        if (Intrinsics.areEqual(viewLabel, DeviceLoginStore.Label.Unused.INSTANCE)) {
            ModoExtensionsKt.back(router);
        } else if (viewLabel instanceof DeviceLoginStore.Label.ShowError) {
            labelEvents.send(new Label.ShowError(
                    ((DeviceLoginStore.Label.ShowError) viewLabel).description
            ));
        } else if (Intrinsics.areEqual(viewLabel, DeviceLoginStore.Label.Dismissed.INSTANCE)) {
            ModoExtensionsKt.back(router);
        }
    }
}
