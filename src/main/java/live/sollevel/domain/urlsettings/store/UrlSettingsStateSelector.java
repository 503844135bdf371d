/*
 * Singleton one-argument function that casts its argument to UrlSettingsFeatureStore, checks that
 * it is not null and returns the store's current State. A null argument fails the check, and an
 * argument of any other type fails the cast.
 */
package live.sollevel.domain.urlsettings.store;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import com.arkivanov.mvikotlin.core.store.Store;

public final class UrlSettingsStateSelector extends Lambda implements Function1 {
    public static final UrlSettingsStateSelector INSTANCE = new UrlSettingsStateSelector(1);

    public UrlSettingsStateSelector(int arg) {
        super(arg);
    }

    @Override
    public final Object invoke(Object obj) {
        Store register = (UrlSettingsFeatureStore) obj;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return (UrlSettingsFeatureStore.State) register.getState();
    }
}
