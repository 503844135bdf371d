/*
 * Binds the description store to its view and turns the store's OpenLink effect into navigation.
 * The link string is parsed as a Uri, mapped to a screen by LinkIntentScreens, and pushed forward
 * on the Modo navigator held in store2. Any other effect is ignored.
 */
package description;

import android.net.Uri;

import app.config2.ConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import navigation2.LinkIntentScreens;

import live.sollevel.stream.domain.stream.description.DescriptionStore;

import app.mvi.DefaultStoreBinder;
import app.mvi.MviView;

import com.github.terrakok.modo.Modo;

import com.github.terrakok.modo.Screen;

import com.github.terrakok.modo.ModoExtensionsKt;

public final class DescriptionActionHandler extends DefaultStoreBinder<DescriptionStore.Action, DescriptionStore.State, Object, MviView<DescriptionStore.State, DescriptionStore.Action>> {

    public final Modo store2;

    public DescriptionActionHandler(Modo modo, DescriptionStore descriptionStore, ConfigProvider dispatchersProvider) {
        super(descriptionStore, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(descriptionStore, "descriptionStore");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.store2 = modo;
    }

    @Override
    public final void onLabel(Object label) {
        // The label is cast before the null check, so a label of another type fails here with
        // ClassCastException.
        DescriptionStore.Effect effect2 = (DescriptionStore.Effect) label;
        Intrinsics.checkNotNullParameter(effect2, "label");
        if (effect2 instanceof DescriptionStore.Effect.OpenLink) {
            Uri uri = Uri.parse(((DescriptionStore.Effect.OpenLink) effect2).getLink());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
            // Uri.parse does not validate its input, so malformed links still reach
            // buildLinkScreen.
            Screen screen = LinkIntentScreens.buildLinkScreen(uri);
            ModoExtensionsKt.forward(this.store2, screen);
        }
    }
}
