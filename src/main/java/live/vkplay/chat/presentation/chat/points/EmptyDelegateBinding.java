package live.vkplay.chat.presentation.chat.points;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import chat.points.delegates.ListConsumer;

import viewholder.AdapterViewHolder;

/**
 * Stateless shared instance for the empty state. It only registers the shared ListConsumer as the
 * bind callback and sets no per-item view state.
 */
public final class EmptyDelegateBinding extends Lambda implements Function1 {
    public static final EmptyDelegateBinding INSTANCE = new EmptyDelegateBinding(1);

    @Override
    public final Object invoke(Object o) {
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder) o;
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        adapterViewHolder.onBind(ListConsumer.INSTANCE);
        return Unit.INSTANCE;
    }

    public EmptyDelegateBinding(int i) {
        super(i);
    }
}
