/*
 * A shared one-argument function that ignores the payloads it is given and returns Unit, so
 * binding through it changes nothing.
 */
package recorddelegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorBinder extends Lambda implements Function1 {

    public static final ErrorBinder INSTANCE = new ErrorBinder(1);

    @Override
    public final Object invoke(Object payloads) {
        return Unit.INSTANCE;
    }

    public ErrorBinder(int arity) {
        super(arity);
    }
}
