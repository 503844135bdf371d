package app.settings.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.domain.urlsettings.store.UrlSettingsFeatureStore;
import live.sollevel.domain.urlsettings.store.UrlSettingsStoreHolder;
import mvi.Bootstrapper;
import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Bootstrapper and executor for URL settings. Both handlers only cast the input and return Unit.
 * They produce no state change, action or effect. Wrong-typed input throws ClassCastException.
 */
public final class UrlSettingsEffectHandler implements Bootstrapper<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsStoreHolder.UrlSettingsAction, UrlSettingsFeatureStore.Effect>, Executor2<UrlSettingsFeatureStore.Action, UrlSettingsFeatureStore.State, UrlSettingsStoreHolder.UrlSettingsAction, UrlSettingsFeatureStore.Effect> {
    @Override // p6.Bootstrapper
    public final Object handleIntent(SuspendDelegationExecutor storeContext, Object obj, Continuation continuation) {
        UrlSettingsFeatureStore.Intent2 intent2 = (UrlSettingsFeatureStore.Intent2) obj;
        return Unit.INSTANCE;
    }

    @Override // p6.Executor2
    public final Object handleAction(SuspendDelegationExecutor storeContext, Object obj, Continuation continuation) {
        UrlSettingsFeatureStore.Action action = (UrlSettingsFeatureStore.Action) obj;
        return Unit.INSTANCE;
    }
}
