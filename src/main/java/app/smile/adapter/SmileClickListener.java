/*
 * Click listener for smile grid cells; an action code fixed at construction chooses its behaviour.
 * Every branch hands the holder's item, or its position, to the stored callback. Code 0, which
 * SmileImageDelegateBinder uses, filters by access and applies a 500 ms debounce shared through
 * ClickDebounce. The two-argument constructor fixes code 1, which always forwards the item.
 */
package app.smile.adapter;

import android.view.View;

import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import holder.AdapterPositions;
import options.PositionClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
public final class SmileClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value other than 0, 1 or 2 behaves like 3.
     */
    public final int action;
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder delegate;

    public SmileClickListener(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1) {
        this.action = 1;
        this.callback = function1;
        this.delegate = adapterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Function1 callback = this.callback;
        AdapterDelegateViewBindingViewHolder delegate = this.delegate;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                // -1 is RecyclerView.NO_POSITION: the holder is no longer tied to an adapter row,
                // so the click is dropped.
                if (delegate.getAdapterPosition() != -1) {
                    // Only the ordinal of the access value matters. Ordinal 0 forwards at once,
                    // ordinal 1 or 2 goes through the debounce, and any other ordinal is ignored.
                    int ordinal = ((SmileItem.SmileImage) delegate.getItem()).getAccess().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            // Clicks repeated within 500 ms are ignored.
                            long lastClickTime = ClickDebounce.lastClickTime;
                            long currentTimeMillis = System.currentTimeMillis();
                            long elapsed = currentTimeMillis - lastClickTime;
                            // A negative gap also counts as a new click, and exactly 500 is still
                            // ignored. Example: with the last accepted click at 10000, a click at
                            // 10300 gives 300 and is dropped. A click at 10600 gives 600, so
                            // lastClickTime becomes 10600 and the callback runs. Dropped clicks
                            // leave the timestamp alone, and the first click sees lastClickTime 0
                            // and passes.
                            if (0L > elapsed || elapsed > 500L) {
                                ClickDebounce.lastClickTime = currentTimeMillis;
                                callback.invoke(delegate.getItem());
                            }
                        }
                    } else {
                        callback.invoke(delegate.getItem());
                    }
                }
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(callback, "$onClick");
                    Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegateViewBinding");
                    // Forwards the item with no position check.
                    callback.invoke(delegate.getItem());
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                // Wraps holder and callback in a PositionClickAction before handing it to
                // AdapterPositions.withPosition.
                AdapterPositions.withPosition(delegate, new PositionClickAction(delegate, callback));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                // Gives the callback itself to AdapterPositions.withPosition; the default branch
                // does the same.
                AdapterPositions.withPosition(delegate, callback);
                return;
            default:
                Intrinsics.checkNotNullParameter(delegate, "$this_adapterDelegateViewBinding");
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                AdapterPositions.withPosition(delegate, callback);
                return;
        }
    }

    /**
     * Lets the caller pick the branch; SmileImageDelegateBinder passes 0.
     */
    public SmileClickListener(AdapterDelegateViewBindingViewHolder adapterViewHolder, Function1 function1, int action) {
        this.action = action;
        this.delegate = adapterViewHolder;
        this.callback = function1;
    }
}
