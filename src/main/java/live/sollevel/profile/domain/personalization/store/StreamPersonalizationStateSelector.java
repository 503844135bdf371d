package live.sollevel.profile.domain.personalization.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamPersonalizationStateSelector extends Lambda implements qh.l_2 {
    /**
     * This is one shared instance with arity 1. It takes a single store and returns that store's
     * current state.
     */
    public static final StreamPersonalizationStateSelector INSTANCE = new StreamPersonalizationStateSelector(1);

    public StreamPersonalizationStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object receiver) {
        StreamPersonalizationStore register = (StreamPersonalizationStore) receiver;
        Intrinsics.checkNotNullParameter(register, "$this$register");
        return register.getState();
    }
}
