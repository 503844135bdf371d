package dashboard.delegates;

public final class PositionProvider extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder source;

    public PositionProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.source = adapterViewHolder;
    }

    @Override
    public final Integer invoke() {
        // Reads the adapter position again on every call and never caches the result.
        return Integer.valueOf(this.source.getBindingAdapterPosition());
    }
}
