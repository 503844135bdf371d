/*
 * Reads the JSON stored under "config" in the manager's SharedPreferences and parses it with
 * remoteConfigAdapter, returning the RemoteConfig, or null when nothing has been stored; it is the
 * read side of ConfigStoreWriter and runs as a coroutine body that completes without suspending.
 */
package app.featuretoggle;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import live.sollevel.remoteconfig.data.RemoteConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;

@DebugMetadata(c = "live.sollevel.featuretoggle.ConfigManagerImpl$getStoredConfig$2", f = "ConfigManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class StoredConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConfigManagerImpl manager;

    public StoredConfigLoader(ConfigManagerImpl manager, Continuation<? super StoredConfigLoader> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call creates a new instance bound to the given completion and runs it immediately
        // with Unit as the resume value.
        return ((StoredConfigLoader) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new StoredConfigLoader(manager, (Continuation) completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the preferences are read.
        ResultKt.throwOnFailure(result);
        String key;
        ConfigManagerImpl m = this.manager;
        key = m.sharedPreferences.getString("config", null);
        Object json;
        // A missing key yields null and skips parsing; a stored string is handed to fromJson,
        // which throws on malformed JSON and returns null for a JSON null literal.
        if (key != null) {
            JsonAdapter<RemoteConfig> adapter = m.remoteConfigAdapter;
            Intrinsics.checkNotNullExpressionValue(adapter, "access$getAdapter$p(...)");
            json = adapter.fromJson(key);

        } else {
            json = null;
        }
        return json;
    }
}
