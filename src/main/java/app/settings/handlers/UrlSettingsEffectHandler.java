/*
 * Both entry points end in the same ApplyUrlSettingsAction, which carries an API base URL and a
 * header origin. executeIntent builds it from user input after writing both values to AppConfig,
 * and executeAction builds it from AppConfig's current values. The store therefore sees one action
 * type whichever way the URLs arrive.
 */
package app.settings.handlers;

import app.config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.domain.urlsettings.store.UrlSettingsFeatureStore;
import live.sollevel.domain.urlsettings.store.UrlSettingsStoreHolder;
import mvi.Bootstrapper;
import mvi.Executor2;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Bootstrapper and executor for URL settings. The start shows the URLs in AppConfig, and an applied
 * pair shows the entered URLs and goes to AppConfig's setters. Back closes the screen.
 */
public final class UrlSettingsEffectHandler implements Bootstrapper<UrlSettingsFeatureStore.Intent2, UrlSettingsFeatureStore.State, UrlSettingsStoreHolder.UrlSettingsAction, UrlSettingsFeatureStore.Effect>, Executor2<UrlSettingsFeatureStore.Action, UrlSettingsFeatureStore.State, UrlSettingsStoreHolder.UrlSettingsAction, UrlSettingsFeatureStore.Effect> {
    @Override // p6.Bootstrapper
    public final Object executeIntent(SuspendDelegationExecutor storeContext, UrlSettingsFeatureStore.Intent2 obj, Continuation continuation) {
        UrlSettingsFeatureStore.Intent2 intent2 = (UrlSettingsFeatureStore.Intent2) obj;
        if (intent2 instanceof UrlSettingsFeatureStore.Intent2.ApplyUrlSettings) {
            UrlSettingsFeatureStore.Intent2.ApplyUrlSettings apply = (UrlSettingsFeatureStore.Intent2.ApplyUrlSettings) intent2;
            // AppConfig is written before the dispatch, so anything that reads AppConfig in
            // response to the action already sees the new URLs. Both values are written even when
            // only one differs.
            AppConfig.INSTANCE.setWsApiBaseUrl(apply.getWsApiBaseUrl());
            AppConfig.INSTANCE.setWsHeaderOrigin(apply.getWsHeaderOriginUrl());
            storeContext.dispatch(new UrlSettingsStoreHolder.UrlSettingsAction.ApplyUrlSettingsAction(apply.getWsApiBaseUrl(), apply.getWsHeaderOriginUrl()));
        } else if (intent2 instanceof UrlSettingsFeatureStore.Intent2.Back) {
            storeContext.publish(UrlSettingsFeatureStore.Effect.Back.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override // p6.Executor2
    public final Object executeAction(SuspendDelegationExecutor storeContext, UrlSettingsFeatureStore.Action obj, Continuation continuation) {
        UrlSettingsFeatureStore.Action action = (UrlSettingsFeatureStore.Action) obj;
        // Any action other than GetCurrentUrlSettings is ignored, and the two URLs are read at
        // call time rather than cached here.
        if (action instanceof UrlSettingsFeatureStore.Action.GetCurrentUrlSettings) {
            storeContext.dispatch(new UrlSettingsStoreHolder.UrlSettingsAction.ApplyUrlSettingsAction(
                    (String) AppConfig.wsApiBaseUrl.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[16]),
                    (String) AppConfig.wsHeaderOrigin.getValue(AppConfig.INSTANCE, AppConfig.$$delegatedProperties[17])));
        }
        return Unit.INSTANCE;
    }
}
