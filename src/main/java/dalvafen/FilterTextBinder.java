/*
 * Fills a filter row on bind: the radio button's label comes from the ordinal of the item's type,
 * and its checked state from the item's isChecked flag.
 */
package dalvafen;

import app.binding.items.ItemRadioButtonBinding;
import app.filter.StreamFilterItem;

import kotlin.NoWhenBranchMatchedException;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class FilterTextBinder extends Lambda<Unit> implements Function1<List<? extends Object>, Unit> {
    /**
     * Holder whose current item is read on every bind, so a reused holder always shows the item
     * bound last.
     */
    public final AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> $this_onBind;

    public FilterTextBinder(AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> adapterViewHolder) {
        super(1);
        this.$this_onBind = adapterViewHolder;
    }

    @Override
    public Unit invoke(List<? extends Object> list) {
        // The payload list is only null-checked; text and checked state are recomputed in full
        // whatever payloads arrive.
        Intrinsics.checkNotNullParameter(list, "it");
        AdapterDelegateViewBindingViewHolder<StreamFilterItem, ItemRadioButtonBinding> adapterViewHolder = this.$this_onBind;
        ItemRadioButtonBinding itemRadioButtonBinding = adapterViewHolder.getBinding();
        // Ordinal 0 reads as all streams, 1 as video games, 2 as lifestyle. Any other type throws
        // NoWhenBranchMatchedException.
        int i = adapterViewHolder.getItem().type.ordinal();
        String text;
        if (i == 0) {
            text = adapterViewHolder.getString(R.string.all_streams);
        } else if (i != 1) {
            if (i == 2) {
                text = adapterViewHolder.getString(R.string.lifestyle);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            text = adapterViewHolder.getString(R.string.video_games);
        }
        itemRadioButtonBinding.button.setText(text);
        // The checked state is written on every bind, false included, so a row never keeps the
        // check from the item it showed before.
        itemRadioButtonBinding.button.setChecked(adapterViewHolder.getItem().isChecked);
        return Unit.INSTANCE;
    }
}
