package live.sollevel.stream.domain.stream.service;

import dh.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamServiceTagHandler extends Lambda implements qh.l_2 {

    public final StreamService service;

    @Override
    public Object f(Object p1) {
        String current = (String) p1;
        Intrinsics.checkNotNullParameter(current, "it");
        service.onMessage(current, false);
        return q_2.a;
    }

    public StreamServiceTagHandler(StreamService service) {
        super(1);
        this.service = service;
    }
}
