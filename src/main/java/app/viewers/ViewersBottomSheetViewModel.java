/*
 * Binds the viewers bottom sheet store and turns its one-off News into navigation through the Modo
 * navigator. The store and dispatcher provider go to DefaultStoreBinder, which delivers labels to
 * onLabel. Loading pops the back stack, and OpenGarvoZoNews opens a GarvoZoDialog built from the
 * news fields.
 */
package app.viewers;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;

import app.transition.FlowBinder;

import java.util.ArrayList;

import live.sollevel.chat.GarvoZoDialog;
import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import kotlin.jvm.internal.Intrinsics;

public final class ViewersBottomSheetViewModel extends DefaultStoreBinder {
    public final Modo navigator;

    public ViewersBottomSheetViewModel(Modo modo, ViewersBottomSheetStore store, ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);
        this.navigator = modo;
        new ArrayList();
        new ArrayList();
    }

    @Override
    public final void onLabel(Object obj) {
        ViewersBottomSheetStore.News viewersBottomSheetStoreNews = (ViewersBottomSheetStore.News) obj;
        // A null label throws here before any navigation.
        Intrinsics.checkNotNullParameter(viewersBottomSheetStoreNews, "label");
        // News other than Loading and OpenGarvoZoNews is ignored.
        if (viewersBottomSheetStoreNews instanceof ViewersBottomSheetStore.News.Loading) {
            AppUtils.popBackStack(this.navigator);
        } else if (viewersBottomSheetStoreNews instanceof ViewersBottomSheetStore.News.OpenGarvoZoNews) {
            ViewersBottomSheetStore.News.OpenGarvoZoNews openGarvoZoNews = (ViewersBottomSheetStore.News.OpenGarvoZoNews) viewersBottomSheetStoreNews;
            // The dialog receives the blog, blogger uuid and name, the owner-channel and
            // ban-allowed flags, and null for its last two arguments.
            FlowBinder.navigate(this.navigator, new GarvoZoDialog(openGarvoZoNews.getBlog(), openGarvoZoNews.getBloggerUuid(), openGarvoZoNews.getBloggerName(), openGarvoZoNews.isOwnerChannel(), openGarvoZoNews.isBanAllowed(), null, null));
        }
    }
}
