/*
 * Serializes a RemoteConfig to JSON with the manager's remoteConfigAdapter and writes it to the
 * manager's SharedPreferences under the key "config", as a coroutine body that finishes without
 * suspending. invoke builds a fresh instance through create and runs it at once;
 * StoredConfigLoader reads the same key back.
 */
package app.featuretoggle;

import android.content.SharedPreferences;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import live.sollevel.remoteconfig.data.RemoteConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import com.squareup.moshi.JsonAdapter;

@DebugMetadata(c = "live.sollevel.featuretoggle.ConfigManagerImpl$storeConfig$2", f = "ConfigManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ConfigStoreWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RemoteConfig config;
    public final ConfigManagerImpl manager;

    public ConfigStoreWriter(ConfigManagerImpl manager, RemoteConfig config, Continuation<? super ConfigStoreWriter> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
        this.config = config;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance per invocation keeps the manager and config given at construction while
        // binding the given completion, then runs with Unit as the resume value.
        return ((ConfigStoreWriter) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new ConfigStoreWriter(manager, config, (Continuation) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is written.
        ResultKt.throwOnFailure(result);
        ConfigManagerImpl m = this.manager;
        SharedPreferences.Editor json;
        json = m.sharedPreferences.edit();
        JsonAdapter<RemoteConfig> settings = m.remoteConfigAdapter;
        RemoteConfig config = this.config;
        json.putString("config", settings.toJson(config));
        // commit writes to storage synchronously on the calling thread, unlike apply, so the
        // stored JSON is persisted before Unit is returned.
        json.commit();
        return Unit.INSTANCE;
    }
}
