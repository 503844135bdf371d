package options;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import feed.FeedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.bindings.IconTextBinding;

import app.smile.adapter.SmileClickListener;

/**
 * <pre>
 * Option Delegate: builds the click listener that reports the chosen option through
 * #onSelected and binds the item with {@link OptionBinder}.
 * </pre>
 */
public final class OptionDelegate extends Lambda implements Function1 {

    public final Function1<FeedItem.OptionItem, Unit> onSelected;

    public OptionDelegate(final Function1<? super FeedItem.OptionItem, Unit> onSelected) {
        super(1);
        // Dropping the wildcard is sound because the callback only receives OptionItem values.
        this.onSelected = (Function1<FeedItem.OptionItem, Unit>) onSelected;
    }

    @Override
    public final Object invoke(final Object receiver$0) {
        AdapterDelegateViewBindingViewHolder<FeedItem.OptionItem, IconTextBinding> it =
                (AdapterDelegateViewBindingViewHolder<FeedItem.OptionItem, IconTextBinding>) receiver$0;
        // Runs once per view holder; the listener is created here and reused on every later bind.
        Intrinsics.checkNotNullParameter(it, "$this$adapterDelegateViewBinding");
        // click on the option, listener passed to OptionBinder
        SmileClickListener clickListener = new SmileClickListener(it, onSelected, 2);
        // OptionBinder decides on each bind whether the root or the icon gets this listener.
        it.bind(new OptionBinder(it,clickListener));
        return Unit.INSTANCE;

    }
}
