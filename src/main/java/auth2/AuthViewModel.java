/*
 * Connects SezamAuthStore to navigation and to the screen. onLabel maps a store label either to a
 * pop of the router's back stack or to a LoadAuthUrl action pushed into the effects emitter. The
 * fragment reads that emitter through getLabels. Labels of any other kind are ignored without
 * effect.
 */
package auth2;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import auth.sezam.SezamAuthStore;
import events.ChannelEmitter;
import kotlin.jvm.internal.Intrinsics;
import com.github.terrakok.modo.Modo;

public final class AuthViewModel extends DefaultStoreBinder {

    public final Modo router;
    public final ChannelEmitter<AuthView.AuthAction> effects = new ChannelEmitter<>(0);

    /**
     * The screen's one-off actions, which the fragment reads as labels.
     */
    public final ChannelEmitter<AuthView.AuthAction> getLabels() {
        return effects;
    }

    public AuthViewModel(Modo modo, SezamAuthStore store, ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        router = modo;
    }

    @Override
    public final void onLabel(Object o) {
        SezamAuthStore.Label label = (SezamAuthStore.Label) o;
        Intrinsics.checkNotNullParameter(label, "label");
        // Dismissed is a single instance compared by equality; it closes the screen by popping the
        // router's back stack.
        if (Intrinsics.areEqual(label, SezamAuthStore.Label.Dismissed.instance)) {
            AppUtils.popBackStack(router);
            return;
        }
        // The OpenAuthUrl url is copied into a LoadAuthUrl so the screen receives it as an
        // AuthAction rather than a store label.
        if (label instanceof SezamAuthStore.Label.OpenAuthUrl) {
            AuthView.AuthAction.LoadAuthUrl action = new AuthView.AuthAction.LoadAuthUrl(((SezamAuthStore.Label.OpenAuthUrl) label).url);
            effects.emit(action);
        }
    }
}
