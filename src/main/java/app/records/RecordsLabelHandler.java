/*
 * Turns records-store effects into navigation or screen labels. Dismiss pops the router's back
 * stack. ShowError, ShowSuccess and OpenRecord become RecordsLabel values sent through the effects
 * emitter for the fragment to act on. OpenOptionsBottomSheet and OpenDeleteRecordAlert push dialog
 * screens built by the factory onto the router. Any other effect type is ignored.
 */
package app.records;

import com.dravotra.core.strings.ResourceString;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.util.AppUtils;

import events.ChannelEmitter;

import content.ContentType;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.chooseOptions.content.RecordOptionsBottomSheetType;
import live.sollevel.records.domain.RecordsStore;

import com.github.terrakok.modo.Modo;

import navigation2.DialogScreenFactory;

public final class RecordsLabelHandler extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final Modo router;
    public final ChannelEmitter<RecordsLabel> effects;

    public RecordsLabelHandler(RecordsStore recordsStore, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Modo router) {
        super(recordsStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(recordsStore, "recordsStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(router, "modo");
        this.commonDialogScreens = commonDialogScreens;
        this.router = router;
        this.effects= new ChannelEmitter<>(0);
    }


    @Override
    public final void onLabel(Object label) {
        // The cast throws ClassCastException if a label that is not a RecordsStore.Effect arrives.
        RecordsStore.Effect effect = (RecordsStore.Effect) label;
        Intrinsics.checkNotNullParameter(effect, "label");
        if (Intrinsics.areEqual(effect, RecordsStore.Effect.Dismiss.INSTANCE)) {
            // Dismiss navigates back only; nothing is sent on effects for it, so no Dismissed
            // label comes from here.
            AppUtils.popBackStack(this.router);
        }else{
            ChannelEmitter<RecordsLabel> effects=this.effects;
            if (effect instanceof RecordsStore.Effect.ShowError) {
                ResourceString description=((RecordsStore.Effect.ShowError)effect).getDescription();
                effects.emit(new RecordsLabel.ShowError(description));
            }else if (effect instanceof RecordsStore.Effect.ShowSuccess){
                ResourceString description=((RecordsStore.Effect.ShowSuccess)effect).getDescription();
                effects.emit(new RecordsLabel.ShowSuccess(description));
            }else if (effect instanceof RecordsStore.Effect.OpenRecord) {
                RecordsStore.Effect.OpenRecord openRecord = (RecordsStore.Effect.OpenRecord) effect;
                // The store's blog URL becomes default blog args typed as a record, with the third
                // argument left null.
                ArgsCommon.BlogArgs.BlogArgsDefault blogArgsDefault = new ArgsCommon.BlogArgs.BlogArgsDefault(openRecord.getBlogUrl(), ContentType.RECORD, null);
                effects.emit(new RecordsLabel.OpenRecord(blogArgsDefault));
            }else if (effect instanceof RecordsStore.Effect.OpenOptionsBottomSheet) {
                long recordId = ((RecordsStore.Effect.OpenOptionsBottomSheet) effect).getRecordId();
                // Example: an effect for record 42 forwards the options sheet built for
                // RecordOptionsBottomSheetType(42).
                ModoExtensionsKt.forward(this.router, this.commonDialogScreens.optionsSheet(new RecordOptionsBottomSheetType(recordId)));
            }else if (effect instanceof RecordsStore.Effect.OpenDeleteRecordAlert) {
                long recordId=((RecordsStore.Effect.OpenDeleteRecordAlert) effect).getRecordId();
                // Both result keys are fixed strings handed to the alert type; code that listens
                // for the alert's answers must use the same strings.
                ModoExtensionsKt.forward(this.router, this.commonDialogScreens.alertDialog(new DeleteRecordAlertDialogType(recordId, "records_negative_result_key_alert_dialog", "records_positive_result_key_alert_dialog")));
            }
        }
    }
}
