/*
 * Links the change-access store to navigation and to the fragment. Store effects arrive in
 * onLabel: Back pops the router's back stack, and SelectSubscriptionLevel is re-emitted as a
 * ChangeAccessAction on the actions channel. Any other effect is ignored.
 */
package changeaccess;

import events.ChannelEmitter;
import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.studio.domain.changeaccess.ChangeAccessStore;
import com.github.terrakok.modo.Modo;

public final class ChangeAccessViewModel extends DefaultStoreBinder {
    public final Modo router;
    /**
     * Channel the fragment reads to learn the chosen level; each selection effect emits exactly
     * one action.
     */
    public final ChannelEmitter<ChangeAccessAction> actions;

    public ChangeAccessViewModel(Modo router, ChangeAccessStore store, ConfigProvider configProvider) {
        super(store, configProvider);
        Intrinsics.checkNotNullParameter(router, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(configProvider, "dispatchersProvider");
        this.router = router;
        this.actions = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object obj) {
        ChangeAccessStore.Effect effect = (ChangeAccessStore.Effect) obj;
        Intrinsics.checkNotNullParameter(effect, "label");
        // Back is a singleton and is compared by equality; the level effect carries data and is
        // matched by type.
        if (Intrinsics.areEqual(effect, ChangeAccessStore.Effect.Back.INSTANCE)) {
            AppUtils.popBackStack(this.router);
        } else if (effect instanceof ChangeAccessStore.Effect.SelectSubscriptionLevel) {
            this.actions.emit(new ChangeAccessAction.SelectSubscriptionLevel(((ChangeAccessStore.Effect.SelectSubscriptionLevel) effect).getLevel()));
        }
    }
}
