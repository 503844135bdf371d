package app.listing.ui;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.navigation.Router;
import navigation2.DialogScreenFactory;
import app.transition.FlowBinder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.boosty.domain.listing.store.ListingStore;
import live.boosty.presentation.Screens;
import live.vkplay.models.presentation.alertDialog.content.HideChannelAlertDialogType;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.models.presentation.args.blog.ContentType;
import live.vkplay.models.presentation.chooseOptions.content.HideChannelOptionsBottomSheetType;

/**
 * Maps store labels to navigation. Stream and record opens and messages go out as
 * navigationEvents; sheets, alerts and category screens go through the router.
 */
public final class ListingPresenter extends DefaultStoreBinder {
    public final DialogScreenFactory commonDialogScreens;
    public final ChannelEmitter<BlogEvent> navigationEvents;
    public final Router router;

    public ListingPresenter(ListingStore store, ConfigProvider dispatchersProvider, DialogScreenFactory commonDialogScreens, Router modo) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.commonDialogScreens = commonDialogScreens;
        this.router = modo;
        this.navigationEvents = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        ListingStore.Label label = (ListingStore.Label) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        // Returns early, so the shared locals below are built only for the other labels.
        if (label instanceof ListingStore.Label.OpenStreamEffect) {
            this.navigationEvents.emit(new BlogEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Label.OpenStreamEffect) label).blog.blogUrl, ContentType.STREAM, null)));
            return;
        }
        boolean z = label instanceof ListingStore.Label.OpenRecordStreamEffect;
        DialogScreenFactory dialogScreenFactory = this.commonDialogScreens;
        Router router = this.router;
        if (z) {
            // Records open the blog screen with ContentType.RECORD instead of STREAM, using the
            // record's blog URL.
            this.navigationEvents.emit(new BlogEvent.OpenStream(new ArgsCommon.BlogArgs.BlogArgsDefault(((ListingStore.Label.OpenRecordStreamEffect) label).record.blog.blogUrl, ContentType.RECORD, null)));
        } else if (label instanceof ListingStore.Label.OpenMoreBottomSheetEffect) {
            ListingStore.Label.OpenMoreBottomSheetEffect moreEffect = (ListingStore.Label.OpenMoreBottomSheetEffect) label;
            // The hide-channel options sheet is pushed on top of the current stack.
            AppUtils.pushScreenStack(router, dialogScreenFactory.optionsSheet(new HideChannelOptionsBottomSheetType(moreEffect.blogUrl, moreEffect.displayName)));
        } else {
            if (label instanceof ListingStore.Label.OpenHideChannelAlertEffect) {
                // The options sheet is popped first and the alert is then shown in its place, so
                // the two never stack.
                AppUtils.popBackStack(router);
                ListingStore.Label.OpenHideChannelAlertEffect alertEffect = (ListingStore.Label.OpenHideChannelAlertEffect) label;
                FlowBinder.replaceScreen(router, dialogScreenFactory.alertDialog(new HideChannelAlertDialogType(alertEffect.blogUrl, alertEffect.displayName)));
                return;
            }
            // NoEffect only closes the top screen.
            if (label instanceof ListingStore.Label.NoEffect) {
                AppUtils.popBackStack(router);
            } else if (label instanceof ListingStore.Label.OpenCategoryEffect) {
                AppUtils.pushScreenStack(router, new Screens.Category(((ListingStore.Label.OpenCategoryEffect) label).categoryArgs));
            } else if (label instanceof ListingStore.Label.ShowSuccess) {
                this.navigationEvents.emit(new BlogEvent.ShowSuccess(((ListingStore.Label.ShowSuccess) label).description));
            } else if (label instanceof ListingStore.Label.ShowError) {
                this.navigationEvents.emit(new BlogEvent.ShowError(((ListingStore.Label.ShowError) label).description));
            }
        }
    }
}
