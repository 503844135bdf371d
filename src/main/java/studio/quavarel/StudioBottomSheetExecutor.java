/*
 * Binds the studio sheet store and turns each store effect either into navigation on the Modo
 * router or into a StudioBottomSheetUiLabel emitted on uiEvents for the view. Change-access,
 * category-search and confirm-dialog effects push a screen, close and back effects leave the
 * sheet, and error and record-info effects become labels. An effect that matches none of these
 * branches does nothing.
 */
package studio.quavarel;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import live.sollevel.studio.ChangeAccessBottomSheet;
import live.sollevel.studio.SearchCategoryScreen;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

import app.mvi.DefaultStoreBinder;

import navigation2.DialogScreenFactory;

import app.util.AppUtils;

import app.ui.MiscUtilsKt;
import com.github.terrakok.modo.Modo;

public final class StudioBottomSheetExecutor extends DefaultStoreBinder {

    public final Modo router;
    public final DialogScreenFactory commonDialogScreens;
    public final ChannelEmitter<StudioBottomSheetUiLabel> uiEvents;

    public StudioBottomSheetExecutor(Modo modo, DialogScreenFactory commonDialogScreens,
            StudioBottomSheetStore store, ConfigProvider dispatchersProvider) {
        // super runs before the null checks, so a null store or dispatchersProvider reaches
        // DefaultStoreBinder before it is rejected here.
        super(store, dispatchersProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modo, "modo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "store");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.router = modo;
        this.commonDialogScreens = commonDialogScreens;
        this.uiEvents = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object label) {
        StudioBottomSheetStore.Effect effect = (StudioBottomSheetStore.Effect) label;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "label");

        // Effects that carry data are matched with instanceof, and singleton effects with areEqual
        // against their INSTANCE; only the first matching branch runs.
        if (effect instanceof StudioBottomSheetStore.Effect.ChangeAccessEffect) {
            // The new sheet receives the access value carried by the effect.
            AppUtils.pushScreenStack(router,
                    new ChangeAccessBottomSheet(((StudioBottomSheetStore.Effect.ChangeAccessEffect) effect).access));
        }
        else if (kotlin.jvm.internal.Intrinsics.areEqual(effect, StudioBottomSheetStore.Effect.ChangeCategoryEffect.INSTANCE)) {
            AppUtils.pushScreenStack(router, SearchCategoryScreen.INSTANCE);
        }
        else if (kotlin.jvm.internal.Intrinsics.areEqual(effect, StudioBottomSheetStore.Effect.CloseEffect.INSTANCE)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "<this>");
            // Close leaves every sheet for the last screen that is not a dialog, while Back goes
            // through AppUtils.popBackStack.
            MiscUtilsKt.navigateBackToNonDialog(router);
        }
        else if (kotlin.jvm.internal.Intrinsics.areEqual(effect, StudioBottomSheetStore.Effect.BackEffect.INSTANCE)) {
            AppUtils.popBackStack(router);
        }
        else if (effect instanceof StudioBottomSheetStore.Effect.ShowConfirmDialog) {
            StudioBottomSheetStore.Effect.ShowConfirmDialog confirmDialog = (StudioBottomSheetStore.Effect.ShowConfirmDialog) effect;
            // The dialog screen is built by commonDialogScreens from the effect's dialogParams and
            // then pushed like the other sheets.
            AppUtils.pushScreenStack(router, commonDialogScreens.alertDialog(confirmDialog.dialogParams));
        }
        else if (effect instanceof StudioBottomSheetStore.Effect.ShowError) {
            // Errors go to the view as a label rather than through navigation; the label keeps
            // only the effect's description.
            this.uiEvents.emit(new StudioBottomSheetUiLabel.ShowErrorLabel(((StudioBottomSheetStore.Effect.ShowError) effect).description));
        }
        else if (effect instanceof StudioBottomSheetStore.Effect.UpdateRecordInfo) {
            StudioBottomSheetStore.Effect.UpdateRecordInfo updateRecordInfo =
                    (StudioBottomSheetStore.Effect.UpdateRecordInfo) effect;
            // Title data and category pass unchanged into an UpdateRecordInfoRequest.
            this.uiEvents.emit(new StudioBottomSheetUiLabel.UpdateRecordInfoRequest(updateRecordInfo.titleData, updateRecordInfo.category));
        }
    }
}
