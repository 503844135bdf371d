/*
 * Turns one-off effects from the viewing-settings store into navigation. DefaultStoreBinder hands
 * each label to onLabel, which either leaves the dialog stack or pushes an alert dialog onto the
 * Modo navigator. The alert dialog is built by the shared dialog factory. The store and dispatcher
 * provider are only passed on to the superclass.
 */
package app.chat.settings;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStore;

import navigation2.DialogScreenFactory;

import com.github.terrakok.modo.Modo;

public final class ViewingSettingsBottomSheetActions extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;

    public final Modo navigator;

    /**
     * Every argument is null-checked, so a missing dependency fails at construction rather than at
     * the first effect.
     */
    public ViewingSettingsBottomSheetActions(ViewingSettingsBottomSheetStore store, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Modo modo) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.commonDialogScreens = commonDialogScreens;
        this.navigator = modo;
    }

    @Override
    public final void onLabel(Object o) {
        ViewingSettingsBottomSheetStore.Effect label = (ViewingSettingsBottomSheetStore.Effect) o;
        Intrinsics.checkNotNullParameter(label, "label");

        // A dismiss returns to the nearest non-dialog screen, and a show-dialog effect forwards a
        // new alert screen for the effect's dialog type. Any other effect type is ignored.
        boolean b = label instanceof ViewingSettingsBottomSheetStore.Effect.DismissEffect;
        Modo commands = navigator;

        if (b) {
            MiscUtilsKt.navigateBackToNonDialog(commands);

        } else if (label instanceof ViewingSettingsBottomSheetStore.Effect.ShowDialogEffect) {
            ModoExtensionsKt.forward(
                    commands,
                    commonDialogScreens.alertDialog(
                            ((ViewingSettingsBottomSheetStore.Effect.ShowDialogEffect) label).getAlertDialogType()
                    )
            );
        }
    }
}
