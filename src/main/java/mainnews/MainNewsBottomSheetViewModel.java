/*
 * Connects the main news bottom sheet store to the screen through DefaultStoreBinder and turns
 * store labels into screen actions. A ReadMainNews label becomes a
 * MainNewsBottomSheetAction.ReadMainNews with the same novelty id and show time, pushed on the
 * actions emitter; onLabel ignores every other label.
 */
package mainnews;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.mainnews.MainNewsBottomSheetStore;

public final class MainNewsBottomSheetViewModel extends DefaultStoreBinder {
    public final ChannelEmitter<MainNewsBottomSheetAction> actions;

    public MainNewsBottomSheetViewModel(MainNewsBottomSheetStore mainNewsBottomSheetStore, ConfigProvider dispatchersProvider) {
        super(mainNewsBottomSheetStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(mainNewsBottomSheetStore, "mainNewsBottomSheetStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.actions = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        // Throws on a null label, and an object that is not a store Label fails the cast.
        MainNewsBottomSheetStore.Label label = (MainNewsBottomSheetStore.Label) obj;
        Intrinsics.checkNotNullParameter(label, "label");
        if (label instanceof MainNewsBottomSheetStore.Label.ReadMainNews) {
            MainNewsBottomSheetStore.Label.ReadMainNews readMainNews = (MainNewsBottomSheetStore.Label.ReadMainNews) label;
            this.actions.emit(new MainNewsBottomSheetAction.ReadMainNews(readMainNews.getNoveltyId(), readMainNews.getShowTime()));
        }
    }
}
