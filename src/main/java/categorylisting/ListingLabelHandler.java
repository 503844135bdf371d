/*
 * Consumes ListingStore effects, which arrive through DefaultStoreBinder's onLabel. Each effect
 * becomes either a Modo navigation step or an event sent through the events emitter. Stream and
 * record opens, success and error become ListingEvent values for the screen to collect. Sheet and
 * alert requests are pushed on the navigator, and NoEffect pops the current screen.
 */
package categorylisting;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.Modo;

import content.ContentType;

import com.github.terrakok.modo.ModoExtensionsKt;

import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelOptionsBottomSheetType;

import navigation2.DialogScreenFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ListingLabelHandler extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final Modo navigator;
    public final ChannelEmitter<ListingEvent> events;

    /**
     * The config provider is passed to DefaultStoreBinder together with the store; the store's
     * effects reach onLabel through that base class.
     */
    public ListingLabelHandler(ListingStore listingStore, ConfigProvider configProvider, DialogScreenFactory dialogScreenFactory, Modo modo) {
        super(listingStore, configProvider);
        Intrinsics.checkNotNullParameter(listingStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(dialogScreenFactory, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.commonDialogScreens = dialogScreenFactory;
        this.navigator = modo;
        // Created once per handler, so every event from this store goes through the same emitter.
        this.events = new ChannelEmitter<>(0);
    }

    // Maps store labels to navigation and one-off UI events.
    @Override
    public final void onLabel(Object obj) {
        // The cast requires a ListingStore.Effect; the checks below run in order and the first
        // match wins.
        ListingStore.Effect effect = (ListingStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        boolean isOpenStream = effect instanceof ListingStore.Effect.OpenStreamEffect;
        ChannelEmitter<ListingEvent> channelEmitter = this.events;
        if (isOpenStream) {
            // A live stream is opened from the effect blog's URL with ContentType.STREAM.
            channelEmitter.emit(new ListingEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Effect.OpenStreamEffect) effect).getBlog().blogUrl, ContentType.STREAM, null)));
            return;
        }
        if (effect instanceof ListingStore.Effect.OpenRecordStreamEffect) {
            // A record is opened from the URL of the blog that owns it, with ContentType.RECORD,
            // so the screen reuses the same OpenStream event.
            channelEmitter.emit(new ListingEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Effect.OpenRecordStreamEffect) effect).getRecord().blog.blogUrl, ContentType.RECORD, null)));
            return;
        }
        if (effect instanceof ListingStore.Effect.OpenMoreBottomSheetEffect) {
            // Pushes an options sheet keyed by the blog URL and display name on top of the current
            // screen.
            ModoExtensionsKt.forward(this.navigator, this.commonDialogScreens.optionsSheet(new HideChannelOptionsBottomSheetType(((ListingStore.Effect.OpenMoreBottomSheetEffect) effect).getBlogUrl(), ((ListingStore.Effect.OpenMoreBottomSheetEffect) effect).getDisplayName())));
            return;
        }
        if (effect instanceof ListingStore.Effect.OpenHideChannelAlertEffect) {
            Modo router = this.navigator;
            // Pops the current screen first, then shows the alert through externalForward; doing
            // it the other way round would pop the alert itself.
            ModoExtensionsKt.back(router);
            ModoExtensionsKt.externalForward(router, this.commonDialogScreens.alertDialog(new HideChannelAlertDialogType(((ListingStore.Effect.OpenHideChannelAlertEffect) effect).getBlogUrl(), ((ListingStore.Effect.OpenHideChannelAlertEffect) effect).getDisplayName())));
        } else if (effect instanceof ListingStore.Effect.NoEffect) {
            // NoEffect still pops one screen, so it must only be sent while a screen is open that
            // should be closed.
            ModoExtensionsKt.back(this.navigator);
        } else if (effect instanceof ListingStore.Effect.ShowSuccess) {
            channelEmitter.emit(new ListingEvent.ShowSuccess(((ListingStore.Effect.ShowSuccess) effect).getDescription()));
        } else if (effect instanceof ListingStore.Effect.ShowError) {
            // Any effect type not matched above is ignored without an error.
            channelEmitter.emit(new ListingEvent.ShowError(((ListingStore.Effect.ShowError) effect).getDescription()));
        }
    }
}
