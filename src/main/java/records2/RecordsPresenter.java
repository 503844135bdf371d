package records2;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import app.records.RecordsLabel;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.models.presentation.alertDialog.content.DeleteRecordAlertDialogType;
import live.vkplay.models.presentation.chooseOptions.content.RecordOptionsBottomSheetType;
import live.sollevel.records.domain.RecordsStore;
import navigation2.DialogScreenFactory;
import navigation2.StreamScreenFactory;

/**
 * Connects the records store to navigation and the fragment. Each store label becomes either a
 * screen change through modo or a RecordsLabel event.
 */
public final class RecordsPresenter extends DefaultStoreBinder {

    public final DialogScreenFactory commonDialogScreens;

    public final StreamScreenFactory streamScreens;

    public final b9.g_2 modo;

    public final ChannelEmitter<RecordsLabel> labels;

    public RecordsPresenter(RecordsStore recordsStore, DialogScreenFactory commonDialogScreens, StreamScreenFactory streamScreens, ConfigProvider dispatchersProvider, b9.g_2 modo) {
        super(recordsStore, dispatchersProvider);
        // The null checks come after super because a Java constructor must call super first.
        // recordsStore has already been handed on by then.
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
    public final void handleLabel(Object o) {
        RecordsStore.Label label = (RecordsStore.Label) o;
        Intrinsics.checkNotNullParameter(label, "label");
        // Dismiss is checked first. It only navigates through modo and emits nothing.
        boolean isDismiss = Intrinsics.areEqual(label, RecordsStore.Label.Dismiss.INSTANCE);
        b9.g_2 modo = this.modo;
        if (isDismiss) {
            g1.b_2.f(modo);
            return;
        }
        // Error and success messages are passed on unresolved; the fragment turns them into text.
        ChannelEmitter<RecordsLabel> channelEmitter = this.labels;
        if (label instanceof RecordsStore.Label.ShowError) {
            channelEmitter.emit(new RecordsLabel.ShowError(((RecordsStore.Label.ShowError) label).message));
            return;
        }
        if (label instanceof RecordsStore.Label.ShowSuccess) {
            channelEmitter.emit(new RecordsLabel.ShowSuccess(((RecordsStore.Label.ShowSuccess) label).message));
            return;
        }
        if (label instanceof RecordsStore.Label.OpenRecord) {
            // Opens the stream screen for the record's id.
            g1.b_2.w(modo, this.streamScreens.streamScreen(((RecordsStore.Label.OpenRecord) label).id, true));
            return;
        }
        DialogScreenFactory dialogScreenFactory = this.commonDialogScreens;
        // The options sheet and delete alert open as dialog screens. Dismissed is passed on to the
        // fragment. Any other label is ignored.
        if (label instanceof RecordsStore.Label.OpenOptionsBottomSheet) {
            g5.b0_2.x(modo, dialogScreenFactory.chooseOptions(new RecordOptionsBottomSheetType(((RecordsStore.Label.OpenOptionsBottomSheet) label).record)));
        } else if (label instanceof RecordsStore.Label.OpenDeleteRecordAlert) {
            g5.b0_2.x(modo, dialogScreenFactory.alertDialog(new DeleteRecordAlertDialogType(((RecordsStore.Label.OpenDeleteRecordAlert) label).record)));
        } else if (label instanceof RecordsStore.Label.Dismissed) {
            channelEmitter.emit(RecordsLabel.Dismissed.INSTANCE);
        }
    }
}
