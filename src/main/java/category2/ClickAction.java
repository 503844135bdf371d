/*
 * Click handler for the card root. It wraps the shared holder state in an ItemSelectAction and
 * passes it, with the adapter view holder, to PlayerUtils.acceptIfPresent. ItemSelectAction takes
 * a number and forwards it to the holder's positionCallback.
 */
package category2;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;

public final class ClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder item;
    public final CommonItemViewHolder state;

    public ClickAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.item = adapterViewHolder;
        this.state = commonItemViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        // The clicked view must be non-null; it is not used further.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "it");
        ItemSelectAction itemSelectAction = new ItemSelectAction(this.state);
        PlayerUtils.acceptIfPresent(this.item, itemSelectAction);
        return kotlin.Unit.INSTANCE;
    }
}
