/*
 * Function1 over a continuation that calls LiveStreamSourceImpl.fetchLiveStreams2 on the bound
 * receiver, so the live-stream fetch can be handed around as a plain function value.
 */
package app.dashboard.data;

public final class FetchLiveStreamsRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public FetchLiveStreamsRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        // The receiver must be a LiveStreamSourceImpl; any other type throws ClassCastException
        // here.
        return LiveStreamSourceImpl.fetchLiveStreams2((LiveStreamSourceImpl) this.receiver, continuation);
    }
}
