package recorddelegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateUnbinder extends Lambda implements Function1 {

    public static final ErrorStateUnbinder INSTANCE = new ErrorStateUnbinder(1);

    @Override
    public final Object invoke(Object payloads) {
        return Unit.INSTANCE;
    }

    public ErrorStateUnbinder(int arity) {
        super(arity);
    }
}
