/*
 * Singleton one-argument function that reads the current state of a StreamPersonalizationStore. A
 * receiver of another type fails with ClassCastException at the cast; a null receiver passes the
 * cast and then fails the not-null check.
 */
package live.sollevel.profile.domain.personalization.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class StreamPersonalizationStateSelector extends Lambda implements Function1 {
    public static final StreamPersonalizationStateSelector INSTANCE = new StreamPersonalizationStateSelector(1);

    public StreamPersonalizationStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        StreamPersonalizationStore register = (StreamPersonalizationStore) receiver;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return register.getState();
    }
}
