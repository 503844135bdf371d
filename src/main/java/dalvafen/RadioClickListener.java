/*
 * Handles a click on a filter row. The clicked radio button is ignored beyond its null check. The
 * row's holder and a RadioSelectionAction are passed to PlayerUtils.acceptIfPresent, which decides
 * whether, and with which Integer, the action runs.
 */
package dalvafen;

import app.binding.items.ItemRadioButtonBinding;
import app.filter.StreamFilterItem;

import app.sollevel.support.PlayerUtils;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiRadioButton;

public final class RadioClickListener extends Lambda<Unit> implements Function1<UiRadioButton, Unit> {
    /**
     * Row holder kept from creation; the item sent on selection is whatever this holder shows at
     * that moment.
     */
    public final AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> $this_bindRadio;
    public final Function1<? super StreamFilterItem, Unit> $onSelected;

    public RadioClickListener(AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> adapterViewHolder, Function1<? super StreamFilterItem, Unit> function1) {
        super(1);
        this.$this_bindRadio = adapterViewHolder;
        this.$onSelected = function1;
    }

    @Override
    public Unit invoke(UiRadioButton uiRadioButton) {
        Intrinsics.checkNotNullParameter(uiRadioButton, "it");
        AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> adapterViewHolder = this.$this_bindRadio;
        Function1<? super StreamFilterItem, Unit> onSelected = this.$onSelected;
        // A new RadioSelectionAction is built per click, capturing the same holder and callback
        // each time.
        PlayerUtils.acceptIfPresent(adapterViewHolder, new RadioSelectionAction(adapterViewHolder, onSelected));
        return Unit.INSTANCE;
    }
}
