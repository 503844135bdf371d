/*
 * Ignores its single String argument after a null check and returns Unit; INSTANCE is built with
 * arity one.
 */
package app.chat.image;

public final class NoOpStringLambdaAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final NoOpStringLambdaAlt INSTANCE = new NoOpStringLambdaAlt(1);

    public NoOpStringLambdaAlt(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting first means a non-String argument throws ClassCastException instead.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
