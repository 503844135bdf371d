package app.ui.screens;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.domain.store.DebugMenuStore;
import navigation2.DebugScreenFactory;

/**
 * Turns store labels into UI labels on the labels channel, except URL settings, which goes
 * straight to navigation.
 */
public final class DebugMenuViewModel extends DefaultStoreBinder<DebugMenuStore.State, DebugMenuStore.Label, DebugMenuStore.Action> {
    public final DebugScreenFactory debugScreens;

    public final ChannelEmitter<DebugMenuLabel> labels;
    public final b9.g_2 router;

    public DebugMenuViewModel(b9.g_2 router, DebugScreenFactory debugScreenFactory, DebugMenuStore debugMenuStore, ConfigProvider configProvider) {
        super(debugMenuStore, configProvider);
        // The names in these checks differ from the field names and appear only in the failure
        // message.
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
        // Each label kind gets at most one handling, and a label matched by none of the branches
        // is dropped silently.
        boolean z = label instanceof DebugMenuStore.Label.ShowError;
        ChannelEmitter<DebugMenuLabel> channelEmitter = this.labels;
        if (z) {
            channelEmitter.emit(new DebugMenuLabel.ShowErrorLabel(((DebugMenuStore.Label.ShowError) label).description));
            return;
        }
        if (label instanceof DebugMenuStore.Label.ShowInfo) {
            channelEmitter.emit(new DebugMenuLabel.ShowInfoLabel(((DebugMenuStore.Label.ShowInfo) label).description));
        } else if (label instanceof DebugMenuStore.Label.ShowSuccess) {
            channelEmitter.emit(new DebugMenuLabel.ShowSuccessLabel(((DebugMenuStore.Label.ShowSuccess) label).description));
        } else if (label.equals(DebugMenuStore.Label.OpenDeepLinkSettingsLabel.INSTANCE)) {
            channelEmitter.emit(DebugMenuLabel.OpenSettingsLabel.instance);
        } else if (label.equals(DebugMenuStore.Label.OpenUrlSettingsLabel.INSTANCE)) {
            // Navigation happens here, so no UI label is emitted for URL settings.
            AppUtils.pushScreenStack(this.router, this.debugScreens.urlSettingsMenu(), new b9.q_2[0]);
        }
    }
}
