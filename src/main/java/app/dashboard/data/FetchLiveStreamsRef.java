package app.dashboard.data;

public final class FetchLiveStreamsRef extends rh.i_2 implements qh.l_2 {
    public FetchLiveStreamsRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object p1) {
        hh.d_2 continuation = (hh.d_2) p1;
        // The bound receiver is cast to LiveStreamSourceImpl; any other type throws
        // ClassCastException.
        return LiveStreamSourceImpl.fetchLiveStreams2((LiveStreamSourceImpl) this.b, continuation);
    }
}
