/*
 * Click handler for a common item view that, on each click, wraps the CommonItemViewHolder in a
 * new PositionClickListener and hands it, together with the adapter holder, to
 * PlayerUtils.acceptIfPresent.
 */
package dashboard.delegates;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import app.sollevel.support.PlayerUtils;

public final class ViewClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this_acceptIfPresent;
    public final CommonItemViewHolder $this_clickOnItem;

    public ViewClickBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.$this_acceptIfPresent = adapterViewHolder;
        this.$this_clickOnItem = commonItemViewHolder;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // Because a new wrapper is built on each click, the holder's positionCallback is read only
        // when acceptIfPresent invokes it, not when this binder was built.
        PositionClickListener positionClickListener = new PositionClickListener(this.$this_clickOnItem);
        PlayerUtils.acceptIfPresent(this.$this_acceptIfPresent, positionClickListener);
        return kotlin.Unit.INSTANCE;
    }
}
