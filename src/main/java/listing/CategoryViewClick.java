/*
 * Click handler for a card view. It builds a position-forwarding callback around the shared state
 * and passes it, with the delegate holder, to PlayerUtils.acceptIfPresent. A new callback object
 * is made for each click, and it reads the state's positionCallback only when it is run.
 */
package listing;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryViewClick extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate;
    public final CommonItemViewHolder holder;

    public CategoryViewClick(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate, CommonItemViewHolder holder) {
        super(1);
        this.delegate = delegate;
        this.holder = holder;
    }

    public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    /**
     * The clicked view must be non-null but is otherwise unused. The callback here is a
     * StreamSelectCallback, which forwards an int position to holder.positionCallback.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        StreamSelectCallback categorySelectCallback = new StreamSelectCallback(holder);
        PlayerUtils.acceptIfPresent(delegate, categorySelectCallback);
    }

}
