/*
 * Connects NorvaTecStore to the screen. onLabel turns each store effect into a SubscribeUiState
 * and emits it on uiEvents. For BackToStream it also pops the router's back stack. An effect of
 * any other type produces nothing.
 */
package app.norvatec;

import app.mvi.DefaultStoreBinder;

import app.config2.ConfigProvider;

import events.ChannelEmitter;

import live.sollevel.norvatec.domain.store.NorvaTecStore;

import com.github.terrakok.modo.Modo;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeViewModel extends DefaultStoreBinder {
    public final Modo router;
    public final ChannelEmitter<SubscribeUiState> uiEvents;

    public SubscribeViewModel(Modo router, NorvaTecStore store, ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.router = router;
        this.uiEvents = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        // The cast comes before the null check, so a label that is not a NorvaTecStore.Effect
        // throws ClassCastException, and only a null reaches checkNotNullParameter.
        NorvaTecStore.Effect effect = (NorvaTecStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");

        if (effect instanceof NorvaTecStore.Effect.LoadWebView) {
            String url = ((NorvaTecStore.Effect.LoadWebView) effect).getUrl();
            uiEvents.emit(new SubscribeUiState.LoadWebView(url));
        } else {
            if (effect instanceof NorvaTecStore.Effect.BackToStream) {

                NorvaTecStore.Effect.BackToStream backToStreamEffect = (NorvaTecStore.Effect.BackToStream)effect;
                // Example: close on the bridge with a success of true leads to BackToStream(true)
                // being emitted here.
                boolean isSubscribeSuccess = backToStreamEffect.isSubscribeSuccess();

                SubscribeUiState.BackToStream backToStream = new SubscribeUiState.BackToStream(isSubscribeSuccess);
                uiEvents.emit(backToStream);

                // Runs after the emit, so the outcome is already on uiEvents when the subscribe
                // screen is popped.
                AppUtils.popBackStack(router);
            }
        }
    }
}
