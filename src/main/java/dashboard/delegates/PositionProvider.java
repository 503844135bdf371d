package dashboard.delegates;

public final class PositionProvider extends rh.l_2 implements qh.a_2<Integer> {
    public final sf.a_2 source;

    public PositionProvider(sf.a_2 adapterViewHolder) {
        super(0);
        this.source = adapterViewHolder;
    }

    @Override
    public final Integer e() {
        // Reads source.d() again on every call and never caches the result.
        return Integer.valueOf(this.source.d());
    }
}
