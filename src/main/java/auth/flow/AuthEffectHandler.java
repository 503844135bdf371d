package auth.flow;

public final class AuthEffectHandler implements AuthActor {
    public final c6.n_2 authChannel;

    public AuthEffectHandler(c6.n_2 userEventSource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userEventSource, "authChannel");
        this.authChannel = userEventSource;
    }

    /**
     * Only a_2 intents run AuthorizeIntentCoroutine through the auth channel. Every other intent
     * returns at once.
     */
    @Override
    public final Object b(p6.c_2 storeContext, Object obj, kotlin.coroutines.Continuation continuation) {
        il.b_2.b_3 intent = (il.b_2.b_3) obj;
        if (intent instanceof il.b_2.b_3.a_2) {
            Object result = c9.e_2.m(this.authChannel.a(), new AuthorizeIntentCoroutine(storeContext, null), continuation);
            // The suspension marker must go back unchanged so the caller can resume later.
            if (result == ih.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
