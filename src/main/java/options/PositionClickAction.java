package options;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the holder's bound item to the click callback; the position it is given only tells that
 * the holder is still in the list.
 */
public final class PositionClickAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final AdapterDelegateViewBindingViewHolder delegate;

    public final Function1 callback;

    public PositionClickAction(AdapterDelegateViewBindingViewHolder delegate, Function1 callback) {
        super(1);
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Integer position) {
        callback.invoke(delegate.getItem());
        return Unit.INSTANCE;
    }
}
