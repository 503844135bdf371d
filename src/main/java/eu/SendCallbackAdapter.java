package eu;

public final class SendCallbackAdapter extends rh.l_2 implements qh.l_2 {
    public final qh.a_2<dh.q_2> callback;

    public SendCallbackAdapter(qh.a_2<dh.q_2> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object f(Object index) {
        ((Number) index).intValue();
        // The index argument is ignored; each call fires the same callback.
        callback.e();
        return dh.q_2.a;
    }
}
