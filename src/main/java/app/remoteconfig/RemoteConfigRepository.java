package app.remoteconfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.sollevel.remoteconfig.data.RemoteConfig;

/**
 * Each method is a suspend function seen from Java. It returns its result or COROUTINE_SUSPENDED.
 */
public interface RemoteConfigRepository {
    Object getRemoteConfig(Continuation<? super RemoteConfig> continuation);

    Object updateConfig(UpdateConfigContinuation continuation);

    Object isConfigReady(Continuation<? super Boolean> continuation);

    Object fetchRemoteConfig(Continuation<? super k6.a_2<RemoteConfig, Unit>> continuation);
}
