/*
 * A single shared one-argument function that casts its argument to a config store and returns its
 * current state; any other type fails the cast, and null is rejected under the name
 * $this$register.
 */
package live.boosty.domain.config.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.arkivanov.mvikotlin.core.store.Store;

/** Reads the current state of a config store. */
public final class ConfigStateSelector extends Lambda implements Function1 {

    public static final ConfigStateSelector INSTANCE = new ConfigStateSelector(1);

    public ConfigStateSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Store configStore = (ConfigStore) obj;
        Intrinsics.checkNotNullParameter(configStore, "$this$register");
        return (ConfigStore.State) configStore.getState();
    }
}
