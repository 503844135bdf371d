/*
 * Forwards a row selection: when run, it reads the holder's current item and passes it to
 * onSelected. The Integer it receives does not choose the item.
 */
package dalvafen;

import app.binding.items.ItemRadioButtonBinding;
import app.filter.StreamFilterItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RadioSelectionAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> $this_bindRadio;
    public final Function1<? super StreamFilterItem, Unit> $onSelected;

    public RadioSelectionAction(AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> adapterViewHolder, Function1<? super StreamFilterItem, Unit> function1) {
        super(1);
        this.$this_bindRadio = adapterViewHolder;
        this.$onSelected = function1;
    }

    /**
     * Unboxes the argument, so a null Integer throws NullPointerException before onSelected runs.
     */
    @Override
    public Unit invoke(Integer position) {
        invoke(position.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        this.$onSelected.invoke(this.$this_bindRadio.getItem());
    }
}
