/*
 * Turns BroadcastStore labels into screen actions. Success, error and clipboard labels become
 * BroadcastEffect values pushed through the effects emitter, while the reset-alert and back labels
 * drive the Modo navigator directly. The store and config go to DefaultStoreBinder, whose onLabel
 * hook this class overrides.
 */
package app.broadcast;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.ModoExtensionsKt;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.profile.domain.broadcast.store.BroadcastStore;

import navigation2.DialogScreenFactory;

public final class BroadcastLabelHandler extends DefaultStoreBinder {
    public final DialogScreenFactory dialogScreens;
    public final com.github.terrakok.modo.Modo navigator;
    public final ChannelEmitter<BroadcastEffect> effects;

    public BroadcastLabelHandler(final BroadcastStore broadcastStore, final ConfigProvider configProvider, final DialogScreenFactory dialogScreens, final com.github.terrakok.modo.Modo navigator) {
        super(broadcastStore, configProvider);
        // The checks use different names from the parameters.
        Intrinsics.checkNotNullParameter(broadcastStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(dialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(navigator, "modo");
        this.dialogScreens = dialogScreens;
        this.navigator = navigator;
        // The single outlet for every BroadcastEffect this handler produces; each onLabel branch
        // that yields an effect emits here.
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(final Object o) {
        // Throws ClassCastException if anything other than a BroadcastStore.Label is passed in.
        final BroadcastStore.Label label = (BroadcastStore.Label)o;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof BroadcastStore.Label.ShowSuccessLabel) {
            this.effects.emit(new BroadcastEffect.ShowSuccessEffect(((BroadcastStore.Label.ShowSuccessLabel)label).getDescription()));
        }
        else if (label instanceof BroadcastStore.Label.ShowErrorLabel) {
            this.effects.emit(new BroadcastEffect.ShowErrorEffect(((BroadcastStore.Label.ShowErrorLabel)label).getDescription()));
        }
        else if (label instanceof BroadcastStore.Label.ShowResetAlertDialogLabel) {
            // Pushes an alert dialog built from the label's alert type forward on the navigator
            // instead of emitting an effect.
            ModoExtensionsKt.forward(this.navigator, this.dialogScreens.alertDialog(((BroadcastStore.Label.ShowResetAlertDialogLabel)label).getAlertDialogType()));
        }
        else if (label instanceof BroadcastStore.Label.CopyToClipboardLabel) {
            this.effects.emit(new BroadcastEffect.CopyToClipboardEffect(((BroadcastStore.Label.CopyToClipboardLabel)label).getLabel(), ((BroadcastStore.Label.CopyToClipboardLabel)label).getData()));
        }
        else if (Intrinsics.areEqual(label, BroadcastStore.Label.BackLabel.INSTANCE)) {
            AppUtils.popBackStack(this.navigator);
        }
    }
}
