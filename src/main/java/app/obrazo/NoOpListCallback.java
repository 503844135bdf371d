package app.obrazo;

/**
 * Given to blocks so that its list update notifications are dropped.
 */
public final class NoOpListCallback implements w4.b_2 {
    @Override
    public final void d(int i, int i2, Object obj) {}

    @Override
    public final void a(int i, int i2) {}

    @Override
    public final void b(int i, int i2) {}

    @Override
    public final void c(int i, int i2) {}
}
