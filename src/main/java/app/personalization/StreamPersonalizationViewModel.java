/*
 * Connects the personalization store to the screen and turns store labels into navigation: each of
 * the two navigation labels pushes the matching profile screen onto the Modo router's stack. The
 * store and dispatcher provider go to DefaultStoreBinder, and only the router is kept here.
 */
package app.personalization;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import java.util.ArrayList;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStore;
import live.sollevel.profile.presentation.ProfileScreens;
import kotlin.jvm.internal.Intrinsics;

public final class StreamPersonalizationViewModel extends DefaultStoreBinder {
    /**
     * Router used by onLabel; set once in the constructor.
     */
    public final com.github.terrakok.modo.Modo navigator;

    public StreamPersonalizationViewModel(StreamPersonalizationStore store, ConfigProvider dispatchersProvider, com.github.terrakok.modo.Modo modo) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        Intrinsics.checkNotNullParameter(modo, "modo");
        this.navigator = modo;
        new ArrayList();
        new ArrayList();
    }

    @Override // app.mvi.DefaultStoreBinder
    public final void onLabel(Object value) {
        // Any value that is not a store label fails this cast.
        StreamPersonalizationStore.Label label = (StreamPersonalizationStore.Label) value;
        Intrinsics.checkNotNullParameter(label, "label");
        boolean toZentaTra = Intrinsics.areEqual(label, StreamPersonalizationStore.Label.NavigateToZentaTra.INSTANCE);
        com.github.terrakok.modo.Modo router = this.navigator;
        if (toZentaTra) {
            AppUtils.pushScreenStack(router, ProfileScreens.ZentaTraScreen.INSTANCE);
        } else if (Intrinsics.areEqual(label, StreamPersonalizationStore.Label.NavigateToFenvoLix.INSTANCE)) {
            AppUtils.pushScreenStack(router, ProfileScreens.FenvoLixScreen.INSTANCE);
        }
    }
}
