package app.dashboard.delegates;

/**
 * Reads d() from the holder on every call instead of caching it.
 */
public final class ItemsProvider extends rh.l_2 implements qh.a_2 {
    public final sf.a_2 adapter;

    public ItemsProvider(sf.a_2 adapterViewHolder) {
        super(0);
        this.adapter = adapterViewHolder;
    }

    @Override
    public final Object e() {
        return adapter.d();
    }
}
