package categorylisting;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;

import b9.g_2;

import content.ContentType;

import app.transition.b0_2;

import live.boosty.domain.listing.store.ListingStore;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelOptionsBottomSheetType;

import navigation2.DialogScreenFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns store effects into navigation calls and one-off events that the listing screen collects.
 */
public final class ListingLabelHandler extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final g_2 navigator;
    public final ChannelEmitter<ListingEvent> events;

    public ListingLabelHandler(ListingStore listingStore, ConfigProvider configProvider, DialogScreenFactory dialogScreenFactory, g_2 modo) {
        Intrinsics.checkNotNullParameter(listingStore, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(dialogScreenFactory, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        super(listingStore, configProvider);
        this.commonDialogScreens = dialogScreenFactory;
        this.navigator = modo;
        this.events = new ChannelEmitter<>(0);
    }

    // Maps store labels to navigation and one-off UI events.
    @Override
    public final void onLabel(Object obj) {
        // A label that is not a ListingStore.Effect fails this cast. Effect types not matched
        // below are ignored.
        ListingStore.Effect effect = (ListingStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        boolean isOpenStream = effect instanceof ListingStore.Effect.OpenStreamEffect;
        ChannelEmitter<ListingEvent> channelEmitter = this.events;
        // Live streams and records both emit OpenStream. Only the content type differs, STREAM or
        // RECORD, and for a record the URL comes from the record's own blog.
        if (isOpenStream) {
            channelEmitter.emit(new ListingEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Effect.OpenStreamEffect) effect).blog.blogUrl, ContentType.STREAM, null)));
            return;
        }
        if (effect instanceof ListingStore.Effect.OpenRecordStreamEffect) {
            channelEmitter.emit(new ListingEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Effect.OpenRecordStreamEffect) effect).record.blog.blogUrl, ContentType.RECORD, null)));
            return;
        }
        // The options sheet is shown on the navigator through g1.b_2.n, not through the b0_2.x
        // call used for the alert.
        if (effect instanceof ListingStore.Effect.OpenMoreBottomSheetEffect) {
            g1.b_2.n(this.navigator, this.commonDialogScreens.optionsSheet(new HideChannelOptionsBottomSheetType(((ListingStore.Effect.OpenMoreBottomSheetEffect) effect).blogUrl, ((ListingStore.Effect.OpenMoreBottomSheetEffect) effect).displayName)));
            return;
        }
        if (effect instanceof ListingStore.Effect.OpenHideChannelAlertEffect) {
            // The same g1.b_2.f call that NoEffect makes on its own runs first, then the alert is
            // shown on the same router.
            g_2 router = this.navigator;
            g1.b_2.f(router);
            b0_2.x(router, this.commonDialogScreens.alertDialog(new HideChannelAlertDialogType(((ListingStore.Effect.OpenHideChannelAlertEffect) effect).blogUrl, ((ListingStore.Effect.OpenHideChannelAlertEffect) effect).displayName)));
        } else if (effect instanceof ListingStore.Effect.NoEffect) {
            g1.b_2.f(this.navigator);
        } else if (effect instanceof ListingStore.Effect.ShowSuccess) {
            // Success and error messages become events rather than navigation.
            channelEmitter.emit(new ListingEvent.ShowSuccess(((ListingStore.Effect.ShowSuccess) effect).description));
        } else if (effect instanceof ListingStore.Effect.ShowError) {
            channelEmitter.emit(new ListingEvent.ShowError(((ListingStore.Effect.ShowError) effect).description));
        }
    }
}
