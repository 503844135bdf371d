package app.dashboard.ui2;

public final class RecordsItemsProvider extends rh.l_2 implements qh.a_2 {
    public final sf.a_2 viewHolder;

    public RecordsItemsProvider(sf.a_2 viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object e() {
        // Delegates on every call; nothing from viewHolder is stored here.
        return viewHolder.d();
    }
}
