package live.sollevel.stream.domain.stream.service;

import dh.q_2;

import rh.j_2;
import rh.l_2;

public final class StreamServiceUrlHandler extends l_2 implements qh.l_2 {

    public final StreamService service;

    @Override
    public Object f(Object p1) {
        String current = (String) p1;
        j_2.f(current, "it");
        service.onMessage(current, false);
        return q_2.a;
    }

    public StreamServiceUrlHandler(StreamService service) {
        super(1);
        this.service = service;
    }
}
