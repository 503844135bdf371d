/*
 * Connects RecordsStore to RecordsListPresenter and turns each store effect into navigation or a
 * label. Dismiss pops the back stack. Error, success and Back effects become RecordsLabel values
 * emitted on the labels channel. OpenRecord, options-sheet and delete-alert effects push screens
 * through Modo, and effects matching none of these cases are ignored.
 */
package records2;

import app.config2.ConfigProvider;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;
import com.github.terrakok.modo.ModoExtensionsKt;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import app.records.RecordsLabel;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.RecordOptionsBottomSheetType;
import live.sollevel.records.domain.RecordsStore;
import navigation2.DialogScreenFactory;
import navigation2.StreamScreenFactory;

public final class RecordsPresenter extends DefaultStoreBinder<RecordsStore.Action, RecordsStore.State, Object, RecordsListPresenter> {

    public final DialogScreenFactory commonDialogScreens;

    public final StreamScreenFactory streamScreens;

    public final Modo modo;

    public final ChannelEmitter<RecordsLabel> labels;

    public RecordsPresenter(RecordsStore recordsStore, DialogScreenFactory commonDialogScreens, StreamScreenFactory streamScreens, ConfigProvider dispatchersProvider, Modo modo) {
        // The base binder receives the store before the null checks below run.
        super(recordsStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(recordsStore, "recordsStore");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(streamScreens, "streamScreens");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.commonDialogScreens = commonDialogScreens;
        this.streamScreens = streamScreens;
        this.modo = modo;
        this.labels = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object o) {
        // The cast throws ClassCastException for any label that is not a RecordsStore.Effect.
        RecordsStore.Effect label = (RecordsStore.Effect) o;
        Intrinsics.checkNotNullParameter(label, "label");
        // Dismiss is handled first and navigates straight away, while Back only emits a Dismissed
        // label.
        boolean isDismiss = Intrinsics.areEqual(label, RecordsStore.Effect.Dismiss.INSTANCE);
        Modo modo = this.modo;
        if (isDismiss) {
            AppUtils.popBackStack(modo);
            return;
        }
        ChannelEmitter<RecordsLabel> channelEmitter = this.labels;
        if (label instanceof RecordsStore.Effect.ShowError) {
            channelEmitter.emit(new RecordsLabel.ShowError(((RecordsStore.Effect.ShowError) label).getDescription()));
            return;
        }
        if (label instanceof RecordsStore.Effect.ShowSuccess) {
            channelEmitter.emit(new RecordsLabel.ShowSuccess(((RecordsStore.Effect.ShowSuccess) label).getDescription()));
            return;
        }
        if (label instanceof RecordsStore.Effect.OpenRecord) {
            // The effect's blog URL selects the stream screen that is pushed forward.
            ModoExtensionsKt.forward(modo, this.streamScreens.tvStream(((RecordsStore.Effect.OpenRecord) label).getBlogUrl(), true));
            return;
        }
        DialogScreenFactory dialogScreenFactory = this.commonDialogScreens;
        if (label instanceof RecordsStore.Effect.OpenOptionsBottomSheet) {
            // Only the record id is passed to the options sheet type.
            ModoExtensionsKt.forward(modo, dialogScreenFactory.optionsSheet(new RecordOptionsBottomSheetType(((RecordsStore.Effect.OpenOptionsBottomSheet) label).getRecordId())));
        } else if (label instanceof RecordsStore.Effect.OpenDeleteRecordAlert) {
            // Any listener for this dialog's outcome must use these same negative and positive
            // result key strings.
            ModoExtensionsKt.forward(modo, dialogScreenFactory.alertDialog(new DeleteRecordAlertDialogType(((RecordsStore.Effect.OpenDeleteRecordAlert) label).getRecordId(), "records_negative_result_key_alert_dialog", "records_positive_result_key_alert_dialog")));
        } else if (label instanceof RecordsStore.Effect.Back) {
            // Back leaves navigation to the view; RecordsLabelHandler turns a Dismissed label into
            // a RECORDS_FOCUS_ON_TOP fragment result.
            channelEmitter.emit(RecordsLabel.Dismissed.INSTANCE);
        }
    }
}
