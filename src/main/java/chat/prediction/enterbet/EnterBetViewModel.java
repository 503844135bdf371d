/*
 * Connects EnterBetStore to the view and handles the store's one-shot effects. CloseScreen pops
 * the navigator's back stack. ShowError is wrapped again as an EnterBetEvent and emitted on events
 * for the fragment to display. Effects of any other type are ignored.
 */
package chat.prediction.enterbet;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetViewModel extends DefaultStoreBinder<EnterBetStore.Intent, EnterBetStore.State, EnterBetStore.Effect, app.mvi2.MviView<EnterBetStore.State, EnterBetStore.Intent>> {

    public final Modo navigator;

    public final ChannelEmitter<EnterBetEvent> events;

    public EnterBetViewModel(Modo navigator, EnterBetStore store, ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(navigator, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.navigator = navigator;
        this.events = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(EnterBetStore.Effect label) {
        EnterBetStore.Effect effect = (EnterBetStore.Effect) label;
        Intrinsics.checkNotNullParameter(effect, "label");
        if (effect instanceof EnterBetStore.Effect.CloseScreen) {
            AppUtils.popBackStack(this.navigator);
        } else if (effect instanceof EnterBetStore.Effect.ShowError) {
            // Only the description carries over, so the store's effect type never reaches the
            // events channel.
            EnterBetEvent.ShowError event = new EnterBetEvent.ShowError(((EnterBetStore.Effect.ShowError) effect).getDescription());
            this.events.emit(event);
        }
    }
}
