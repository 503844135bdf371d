package recorddelegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The skeleton row needs no set-up of its own. */
public final class SkeletonBinder extends Lambda implements Function1 {
    public static final SkeletonBinder INSTANCE = new SkeletonBinder(1);

    @Override
    public final Object invoke(Object holder) {
        return Unit.INSTANCE;
    }

    public SkeletonBinder(int arity) {
        super(arity);
    }
}
