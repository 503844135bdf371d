package live.sollevel.stream.domain.stream.service;

import dh.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamServiceKeyHandler extends Lambda implements qh.l_2 {

    public final StreamService service;

    @Override
    public Object f(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        service.onMessage(it, false);
        return q_2.a;
    }

    public StreamServiceKeyHandler(StreamService service) {
        super(1);
        this.service = service;
    }
}
