/*
 * Binds a ShareBottomSheetStore through DefaultStoreBinder and turns each store label into
 * navigation or a view event. Back calls navigateBackToNonDialog on Modo, and Dismiss sends
 * CloseEffect through the effects emitter. ShowDialog builds an alert-dialog screen for the given
 * type and pushes it onto the Modo stack. Any other label is ignored.
 */
package live.sollevel.stream.presentation.stream.sharebottomsheetfragment;

import app.mvi.DefaultStoreBinder;

import events.ChannelEmitter;

import navigation2.DialogScreenFactory;

import app.config2.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.dialogs.AlertDialog;

import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

import com.github.terrakok.modo.Modo;

import app.util.AppUtils;

import app.ui.MiscUtilsKt;

public final class ShareBottomSheetPresenter extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final Modo modo;
    /**
     * Carries CloseEffect to whatever collects from it; it is built with argument 0 in the
     * constructor.
     */
    public final ChannelEmitter<ShareBottomSheetEffect> effects;

    public ShareBottomSheetPresenter(ShareBottomSheetStore shareBottomSheetStore, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Modo modo) {
        super(shareBottomSheetStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(shareBottomSheetStore, "shareBottomSheetStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.commonDialogScreens = commonDialogScreens;
        this.modo = modo;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object o) {
        ShareBottomSheetStore.Effect effect = (ShareBottomSheetStore.Effect) o;
        Intrinsics.checkNotNullParameter(effect, "label");
        if (effect instanceof ShareBottomSheetStore.Effect.Back) {
            navigateBack();
        } else if (Intrinsics.areEqual((Object) effect, (Object) ShareBottomSheetStore.Effect.Dismiss.INSTANCE)) {
            this.effects.send(ShareBottomSheetEffect.CloseEffect.INSTANCE);
        } else if (effect instanceof ShareBottomSheetStore.Effect.ShowDialog) {
            // The dialog type from the label selects the dialog, and the built screen is then
            // pushed onto Modo's stack.
            AlertDialog dialog = this.commonDialogScreens.alertDialog(((ShareBottomSheetStore.Effect.ShowDialog) effect).getAlertDialogType());
            AppUtils.pushScreenStack(this.modo, dialog);
        }
    }

    /**
     * Used for the Back label and by any outside caller.
     */
    public final void navigateBack() {
        MiscUtilsKt.navigateBackToNonDialog(this.modo);
    }
}
