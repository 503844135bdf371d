/*
 * Click listener that passes a view holder's item to an onClick function, and chooses how by the
 * kind set at construction. The two-argument constructor always uses kind 1, while the
 * three-argument one accepts any kind. Kind 0 skips the call when the holder has no adapter
 * position. Kind 1 calls the function unconditionally. Any other kind hands the holder and the
 * function to ItemClicks.handle.
 */
package chat.points.delegates;

import android.view.View;

import clicks.ItemClicks;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Function1 $onClick;
    public final AdapterDelegateViewBindingViewHolder $binding;

    public ClickHandler(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        // Fixed at 1, so holders wired through this constructor reach onClick even when their
        // adapter position is -1.
        this.kind = 1;
        this.$onClick = function1;
        this.$binding = adapterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function1 function1 = this.$onClick;
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$binding;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                // -1 is RecyclerView's NO_POSITION, returned when the holder is not currently
                // bound to a position; kind 0 then does nothing.
                if (adapterViewHolder.getBindingAdapterPosition() != -1) {
                    function1.invoke(adapterViewHolder.getItem());
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                function1.invoke(adapterViewHolder.getItem());
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function1, "$onClick");
                ItemClicks.handle(adapterViewHolder, function1);
                break;
            }
        }
    }

    public ClickHandler(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1, int kind) {
        this.kind = kind;
        this.$binding = adapterViewHolder;
        this.$onClick = function1;
    }
}
