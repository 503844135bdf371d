/*
 * Two-argument callback that ignores both String arguments after null checks and returns Unit;
 * INSTANCE is the shared copy with arity two.
 */
package app.chat.image;

public final class NoOpStringPairLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final NoOpStringPairLambda INSTANCE = new NoOpStringPairLambda(2);

    public NoOpStringPairLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        // The checks run in order, so a null first argument throws before the second is even cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj2, "<anonymous parameter 1>");
        return kotlin.Unit.INSTANCE;
    }
}
