package app.dashboard.ui2;

public final class RecordsBlockAccessor extends rh.t_2 {
    public RecordsBlockAccessor(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object E() {
        // Calls v() on every read, so nothing is cached here.
        return ((sf.a_2) this.b).v();
    }
}
