/*
 * Connects the delete-message store to the view and translates the store's labels into screen
 * effects. onLabel handles two label types: Closed emits Close and then calls
 * navigateBackToNonDialog on the router, and ShowError is repackaged with its description as the
 * screen's ShowError effect. Any other label is ignored. Effects leave through a channel emitter
 * owned by each view model instance.
 */
package chat.deletemessage;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.ui.MiscUtilsKt;

import com.github.terrakok.modo.Modo;

import live.sollevel.chat.domain.chat.deletemessage.DeleteMessageBottomSheetStore;

import kotlin.jvm.internal.Intrinsics;

import events.ChannelEmitter;

public final class DeleteMessageViewModel extends DefaultStoreBinder<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect, app.mvi2.MviView<DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Intent>> {

    public final Modo router;
    public final ChannelEmitter<DeleteMessageEffect> effects;

    public DeleteMessageViewModel(DeleteMessageBottomSheetStore deleteMessageBottomSheetStore, ConfigProvider dispatchersProvider, Modo modo) {
        super(deleteMessageBottomSheetStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(deleteMessageBottomSheetStore, "deleteMessageBottomSheetStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        // Used only when a Closed label arrives.
        this.router = modo;
        // The screen collects Close and ShowError effects from this emitter.
        this.effects = new ChannelEmitter<>(0);
    }

    @Override // app.mvi.DefaultStoreBinder
    public final void onLabel(DeleteMessageBottomSheetStore.Effect obj) {
        DeleteMessageBottomSheetStore.Effect label = (DeleteMessageBottomSheetStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        boolean z = label instanceof DeleteMessageBottomSheetStore.Effect.Closed;
        ChannelEmitter<DeleteMessageEffect> channelEmitter = this.effects;
        if (z) {
            // Close is emitted before navigation is requested.
            channelEmitter.emit(DeleteMessageEffect.Close.INSTANCE);
            MiscUtilsKt.navigateBackToNonDialog(this.router);
        } else if (label instanceof DeleteMessageBottomSheetStore.Effect.ShowError) {
            channelEmitter.emit(new DeleteMessageEffect.ShowError(((DeleteMessageBottomSheetStore.Effect.ShowError) label).getDescription()));
        }
    }

}
