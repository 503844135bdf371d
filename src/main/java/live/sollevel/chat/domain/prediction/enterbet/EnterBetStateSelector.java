/*
 * Reads the current state of an EnterBetStore, exposed as a Kotlin one-argument function.
 */
package live.sollevel.chat.domain.prediction.enterbet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public final class EnterBetStateSelector extends Lambda<EnterBetStore.State> implements Function1<EnterBetStore, EnterBetStore.State> {

    /**
     * Single shared instance; the selector holds no state of its own.
     */
    public static final EnterBetStateSelector INSTANCE = new EnterBetStateSelector(1);

    /**
     * Arity 1 matches Function1.
     */
    public EnterBetStateSelector(int arity) {
        super(arity);
    }

    @Override
    public EnterBetStore.State invoke(EnterBetStore enterBetStore) {
        EnterBetStore enterBetStore2 = enterBetStore;
        Intrinsics.checkNotNullParameter(enterBetStore2, "$this$register");
        return (EnterBetStore.State) enterBetStore2.getState();
    }
}
