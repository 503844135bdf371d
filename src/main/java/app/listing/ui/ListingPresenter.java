/*
 * Presenter that binds the listing store and turns its one-off effects into navigation. onLabel
 * maps each effect either to an event on navigationEvents or to a Modo router operation that
 * pushes, pops or forwards a screen or dialog. The three public handlers answer the hide-channel
 * options sheet and alert: dismissing pops the top screen, and confirming sends a HideItem intent
 * to the store together with ready-made success and error messages. Store and dispatcher provider
 * are handed to DefaultStoreBinder.
 */
package app.listing.ui;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import navigation2.DialogScreenFactory;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.presentation.Screens;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import content.ContentType;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelOptionsBottomSheetType;
import com.dravotra.core.strings.ResourceString;
import live.vkplay.app.R;

public final class ListingPresenter extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final ChannelEmitter<BlogEvent> navigationEvents;
    public final Modo router;

    public ListingPresenter(ListingStore store, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Modo modo) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.commonDialogScreens = commonDialogScreens;
        this.router = modo;
        // Events emitted here are meant to be consumed outside this class, which never reads them
        // back.
        this.navigationEvents = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        ListingStore.Effect label = (ListingStore.Effect) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // Opening a live stream goes out as an event carrying the blog URL with
        // ContentType.STREAM, not as a router call.
        if (label instanceof ListingStore.Effect.OpenStreamEffect) {
            this.navigationEvents.emit(new BlogEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Effect.OpenStreamEffect) label).getBlog().blogUrl, ContentType.STREAM, null)));
            return;
        }
        // The remaining branches are tested in order and the first match wins; the locals are
        // taken here once for all of them.
        boolean z = label instanceof ListingStore.Effect.OpenRecordStreamEffect;
        DialogScreenFactory dialogScreenFactory = this.commonDialogScreens;
        Modo router = this.router;
        // For a record, the blog URL comes from the record's blog and the type is RECORD, so one
        // OpenStream event covers both kinds.
        if (z) {
            this.navigationEvents.emit(new BlogEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Effect.OpenRecordStreamEffect) label).getRecord().blog.blogUrl, ContentType.RECORD, null)));
        } else if (label instanceof ListingStore.Effect.OpenMoreBottomSheetEffect) {
            ListingStore.Effect.OpenMoreBottomSheetEffect moreEffect = (ListingStore.Effect.OpenMoreBottomSheetEffect) label;
            AppUtils.pushScreenStack(router, dialogScreenFactory.optionsSheet(new HideChannelOptionsBottomSheetType(moreEffect.getBlogUrl(), moreEffect.getDisplayName())));
        } else {
            if (label instanceof ListingStore.Effect.OpenHideChannelAlertEffect) {
                // The top screen is popped before the alert is forwarded, so the alert takes its
                // place instead of stacking above it.
                AppUtils.popBackStack(router);
                ListingStore.Effect.OpenHideChannelAlertEffect alertEffect = (ListingStore.Effect.OpenHideChannelAlertEffect) label;
                ModoExtensionsKt.forward(router, dialogScreenFactory.alertDialog(new HideChannelAlertDialogType(alertEffect.getBlogUrl(), alertEffect.getDisplayName())));
                return;
            }
            // NoEffect still closes the top screen.
            if (label instanceof ListingStore.Effect.NoEffect) {
                AppUtils.popBackStack(router);
            } else if (label instanceof ListingStore.Effect.OpenCategoryEffect) {
                AppUtils.pushScreenStack(router, new Screens.Category(((ListingStore.Effect.OpenCategoryEffect) label).getCategoryArgs()));
            } else if (label instanceof ListingStore.Effect.ShowSuccess) {
                this.navigationEvents.emit(new BlogEvent.ShowSuccess(((ListingStore.Effect.ShowSuccess) label).getDescription()));
            } else if (label instanceof ListingStore.Effect.ShowError) {
                this.navigationEvents.emit(new BlogEvent.ShowError(((ListingStore.Effect.ShowError) label).getDescription()));
            }
        }
    }

    /**
     * The options sheet for the stream's channel was answered: the sheet is closed.
     */
    public final void onHideBscOptions(String streamId) {
        // The stream id is only null-checked; the pop does not depend on it.
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        AppUtils.popBackStack(this.router);
    }

    /**
     * The hide-channel alert was confirmed: the store hides the stream's channel and reports
     * success or error.
     */
    public final void onShowHideStreamDialog(String streamId) {
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        // The success text is a mask over R.string.hide_channel_is_success filled with the stream
        // id, and the error is the fixed R.string.error_occurred.
        this.store.accept(new ListingStore.Intent.HideItem(streamId, new ResourceString.Mask(R.string.hide_channel_is_success, streamId), new ResourceString.Res(R.string.error_occurred)));
    }

    /**
     * The hide-channel alert was declined: the alert is closed and the stream stays.
     */
    public final void onHideHideStreamDialog(String streamId) {
        // As with the options sheet, only the top screen is popped; no intent reaches the store.
        Intrinsics.checkNotNullParameter(streamId, "streamId");
        AppUtils.popBackStack(this.router);
    }

}
