/*
 * A no-argument function that does nothing and returns Unit, shared through the single INSTANCE.
 */
package chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * The integer goes to Lambda as the arity; INSTANCE uses 0, which matches Function0.
     */
    public UnitSupplier(int i) {
        super(i);
    }
}
