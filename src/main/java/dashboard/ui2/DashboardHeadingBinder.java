/*
 * Runs on each bind of a dashboard heading row and copies the current item's title into the row's
 * title view.
 */
package dashboard.ui2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding.items.TvHeadingBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class DashboardHeadingBinder extends Lambda implements Function1 {

    public final TvHeadingBinding binding;

    /**
     * The holder is kept so the title is read from whichever item is bound at call time, since the
     * holder is reused for different rows.
     */
    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.Heading, TvHeadingBinding> adapter;

    public DashboardHeadingBinder(TvHeadingBinding tvHeadingBinding,
                           AdapterDelegateViewBindingViewHolder<DashboardBlock.Heading, TvHeadingBinding> adapterViewHolder) {
        super(1);
        this.binding = tvHeadingBinding;
        this.adapter = adapterViewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // The payload list must be non-null but is ignored, so every rebind sets the whole title.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        this.binding.title.setText(this.adapter.getItem().getTitle());
        return Unit.INSTANCE;
    }

}
