/*
 * Click listener whose action depends on kind. Kind 0 wraps the holder and callback in an
 * ItemClickAction; any other kind wraps them in a CategoryClickHandler. Either way, the result
 * goes to PlayerUtils.acceptIfPresent along with the holder. Holder and callback are fixed at
 * construction, while the item is looked up later.
 */
package app.shimmer;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.dashboard.delegates2.CategoryClickHandler;
import app.sollevel.support.PlayerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder binding;
    public final Function2 onClick;
    public final int kind;

    public ItemClickListener(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function2 function2, int kind) {
        this.kind = kind;
        this.binding = adapterViewHolder;
        this.onClick = function2;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function2 function2 = this.onClick;
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.binding;
        switch (kind) {
            case 0:
                // These checks run on every click, so a null holder or callback shows up as an
                // exception at click time, not at construction.
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function2, "$onClick");
                PlayerUtils.acceptIfPresent(adapterViewHolder, new ItemClickAction(adapterViewHolder, function2));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(function2, "$onShowAllClick");
                PlayerUtils.acceptIfPresent(adapterViewHolder, new CategoryClickHandler(adapterViewHolder, function2));
                return;
        }
    }
}
