/*
 * Forwards a click to the selection callback with the option item the holder shows at that moment.
 */
package options;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import feed.FeedItem.OptionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.bindings.IconTextBinding;

/**
 * <pre>
 * Passes the holder's current option item to the selection callback.
 * </pre>
 */
public final class OptionSelectForwarder extends Lambda implements Function1 {

    public final Function1<OptionItem, Unit> onSelected;

    public final AdapterDelegateViewBindingViewHolder<OptionItem, IconTextBinding> holder;

    public OptionSelectForwarder(final AdapterDelegateViewBindingViewHolder<OptionItem, IconTextBinding> holder,
                                 final Function1<? super OptionItem, Unit> onSelected) {
        super(1);
        this.onSelected = (Function1<OptionItem, Unit>) onSelected;
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object it) {
        ((Number) it).intValue();
        // The item is read at call time rather than stored, so after the holder is rebound the
        // callback gets the new item; the numeric argument is unboxed and otherwise ignored.
        Object item = holder.getItem();
        ((Function1) onSelected).invoke(item);
        return Unit.INSTANCE;
    }
}
