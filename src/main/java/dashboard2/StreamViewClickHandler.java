/*
 * Turns a click on a stream card into a position selection. Each click creates a
 * StreamPositionClickHandler for the stream item and passes it, together with the holder, to
 * PlayerUtils.acceptIfPresent.
 */
package dashboard2;

import android.view.View;

import app.dashboard.items.CommonItemViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.sollevel.support.PlayerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StreamViewClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final CommonItemViewHolder streamItem;

    public StreamViewClickHandler(AdapterDelegateViewBindingViewHolder adapterViewHolder, CommonItemViewHolder commonItemViewHolder) {
        super(1);
        this.holder = adapterViewHolder;
        this.streamItem = commonItemViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Whether the handler runs, and with which integer, is decided inside acceptIfPresent.
        PlayerUtils.acceptIfPresent(this.holder, new StreamPositionClickHandler(this.streamItem));
        return Unit.INSTANCE;
    }
}
