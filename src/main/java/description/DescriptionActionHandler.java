package description;

import android.net.Uri;

import app.config2.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import navigation2.LinkIntentScreens;

import live.sollevel.stream.domain.stream.description.DescriptionStore;

import app.mvi.DefaultStoreBinder;

import navigation.Router;

import screens.ViewImplDelegate;

import app.startup2.StartupUtils;

/**
 * Binds the description store to navigation: it reacts to store labels and sends link-opening
 * effects through the router.
 */
public final class DescriptionActionHandler extends DefaultStoreBinder {

    public final Router store2;

    public DescriptionActionHandler(Router modo, DescriptionStore descriptionStore, ConfigProvider dispatchersProvider) {
        super(descriptionStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(descriptionStore, "descriptionStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.store2 = modo;
    }

    @Override
    public final void onLabel(Object label) {
        // The label is cast before the null check. Any effect other than OpenLinkEffect is
        // ignored.
        DescriptionStore.Effect effect2 = (DescriptionStore.Effect) label;
        Intrinsics.checkNotNullParameter(effect2, "label");
        if (effect2 instanceof DescriptionStore.Effect.OpenLinkEffect) {
            Uri uri = Uri.parse(((DescriptionStore.Effect.OpenLinkEffect) effect2).link);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            // The parsed link becomes a screen, which is handed to the router.
            ViewImplDelegate screen = LinkIntentScreens.buildLinkScreen(uri);
            StartupUtils.addCastListener(this.store2, screen);
        }
    }
}
