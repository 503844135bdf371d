package live.sollevel.stream.domain.stream.service;

import dh.q_2;

import rh.j_2;
import rh.l_2;

public final class StreamServiceKeyHandler extends l_2 implements qh.l_2 {

    public final StreamService service;

    @Override
    public Object f(Object p1) {
        String it = (String) p1;
        j_2.f(it, "it");
        service.onMessage(it, false);
        return q_2.a;
    }

    public StreamServiceKeyHandler(StreamService service) {
        super(1);
        this.service = service;
    }
}
