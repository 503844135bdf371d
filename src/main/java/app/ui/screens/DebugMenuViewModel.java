/*
 * Binds the debug menu store to its view and turns store labels into DebugMenuLabel events sent
 * through a channel. The URL-settings label is the exception: it is handled here by pushing a
 * screen onto the router's stack. The store and config provider are passed to the
 * DefaultStoreBinder base.
 */
package app.ui.screens;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.mvi.MviView;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.Screen;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.domain.store.DebugMenuStore;
import navigation2.DebugScreenFactory;

public final class DebugMenuViewModel extends DefaultStoreBinder<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label, MviView<DebugMenuStore.State, DebugMenuStore.Intent>> {
    public final DebugScreenFactory debugScreens;

    /**
     * Outgoing UI labels for the fragment to consume.
     */
    public final ChannelEmitter<DebugMenuLabel> labels;
    public final Modo router;

    public DebugMenuViewModel(Modo router, DebugScreenFactory debugScreenFactory, DebugMenuStore debugMenuStore, ConfigProvider configProvider) {
        super(debugMenuStore, configProvider);
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(debugScreenFactory, "debugScreens");
        Intrinsics.checkNotNullParameter(debugMenuStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.router = router;
        this.debugScreens = debugScreenFactory;
        this.labels = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(DebugMenuStore.Label label) {
        Intrinsics.checkNotNullParameter(label, "label");
        boolean z = label instanceof DebugMenuStore.Label.ShowError;
        ChannelEmitter<DebugMenuLabel> channelEmitter = this.labels;
        if (z) {
            channelEmitter.emit(new DebugMenuLabel.ShowErrorLabel(((DebugMenuStore.Label.ShowError) label).getDescription()));
            return;
        }
        if (label instanceof DebugMenuStore.Label.ShowInfo) {
            channelEmitter.emit(new DebugMenuLabel.ShowInfoLabel(((DebugMenuStore.Label.ShowInfo) label).getDescription()));
        } else if (label instanceof DebugMenuStore.Label.ShowSuccess) {
            channelEmitter.emit(new DebugMenuLabel.ShowSuccessLabel(((DebugMenuStore.Label.ShowSuccess) label).getDescription()));
        } else if (label.equals(DebugMenuStore.Label.OpenDeepLinkSettings.INSTANCE)) {
            channelEmitter.emit(DebugMenuLabel.OpenSettingsLabel.instance);
        } else if (label.equals(DebugMenuStore.Label.OpenUrlSettings.INSTANCE)) {
            // This label navigates directly and never reaches the channel. The URL settings screen
            // is passed with an empty array of extra screens.
            AppUtils.pushScreenStack(this.router, this.debugScreens.urlSettingsMenu(), new Screen[0]);
        }
    }
}
