package category2;

public final class ItemProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;

    public ItemProvider(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder) {
        super(0);
        this.holder = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        // Each call reads the adapter position from the holder again, so nothing is cached.
        return this.holder.getBindingAdapterPosition();
    }
}
