package category2;

public final class ItemProvider extends rh.l_2 implements qh.a_2 {
    public final sf.a_2 holder;

    public ItemProvider(sf.a_2 adapterViewHolder) {
        super(0);
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object e() {
        // Each call reads d() from the holder again, so nothing is cached.
        return this.holder.d();
    }
}
