/*
 * Singleton one-argument function returning a SettingsStore's current state;
 * SettingsStoreHost.create passes it to the state keeper along with the wrapper. A receiver that
 * is not a SettingsStore throws ClassCastException, and null fails the not-null check.
 */
package live.sollevel.profile.domain.settings.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SettingsStateSelector extends Lambda implements Function1 {
    public static final SettingsStateSelector INSTANCE = new SettingsStateSelector(1);

    public SettingsStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        SettingsStore register = (SettingsStore) receiver;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return register.getState();
    }
}
