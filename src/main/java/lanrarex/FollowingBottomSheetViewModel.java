/*
 * Connects the FollowingBottomSheetStore to its view and turns the store's one-off effects into
 * navigation or UI events. Dismiss navigates back to the nearest non-dialog screen, ShowError is
 * sent as a FollowingBottomSheetEvent on effects, and ShowDialog forwards to an alert dialog
 * screen. Any other effect is ignored.
 */
package lanrarex;

import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;

import com.github.terrakok.modo.Modo;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import live.vkplay.streaminfo.domain.followingbottomsheet.FollowingBottomSheetStore;

import navigation2.DialogScreenFactory;

import kotlin.jvm.internal.Intrinsics;

public final class FollowingBottomSheetViewModel extends DefaultStoreBinder<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect, FollowingBottomSheetView> {
    public final DialogScreenFactory dialogScreens;
    public final Modo router;
    /**
     * Channel on which ShowError events reach the UI; nothing else is sent on it here.
     */
    public final ChannelEmitter<FollowingBottomSheetEvent> effects = new ChannelEmitter<>(0);

    public FollowingBottomSheetViewModel(FollowingBottomSheetStore shareBottomSheetStore, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Modo modo) {
        super(shareBottomSheetStore, dispatchersProvider);
        this.dialogScreens = commonDialogScreens;
        this.router = modo;
    }

    @Override
    public final void onLabel(FollowingBottomSheetStore.Effect obj) {
        FollowingBottomSheetStore.Effect effect = (FollowingBottomSheetStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        boolean isDismiss = effect instanceof FollowingBottomSheetStore.Effect.Dismiss;
        Modo router = this.router;
        // Dismiss returns early, so it is handled before the other effect checks.
        if (isDismiss) {
            MiscUtilsKt.navigateBackToNonDialog(router);
            return;
        }
        if (effect instanceof FollowingBottomSheetStore.Effect.ShowError) {
            this.effects.send(new FollowingBottomSheetEvent.ShowError(((FollowingBottomSheetStore.Effect.ShowError) effect).getDescription()));
        } else if (effect instanceof FollowingBottomSheetStore.Effect.ShowDialog) {
            // The dialog screen is built by dialogScreens from the effect's alert dialog type and
            // pushed onto the router.
            ModoExtensionsKt.forward(router, this.dialogScreens.alertDialog(((FollowingBottomSheetStore.Effect.ShowDialog) effect).getAlertDialogType()));
        }
    }
}
