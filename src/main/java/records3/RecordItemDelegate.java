package records3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewExtensionsKt;
import app.binding.items.TabletStreamBinding;

import live.vkplay.app.R;
import live.sollevel.models.domain.record.Record;

import subscriptions.RecordClickListener;

public final class RecordItemDelegate extends rh.l_2 implements qh.l_2 {

    public final qh.l_2<Long, dh.q_2> onMoreClick;

    public final qh.l_2<Record, dh.q_2> onRecordClick;

    public RecordItemDelegate(qh.l_2 function1, RecordClickListener recordClickListener) {
        super(1);
        this.onMoreClick = function1;
        this.onRecordClick = recordClickListener;
    }

    @Override
    public final Object f(Object adapterViewHolder) {
        sf.a_2 adapterViewHolder2 = (sf.a_2) adapterViewHolder;
        rh.j_2.f(adapterViewHolder2, "$this$adapterDelegateViewBinding");
        // The corner radius and transformations are made once per holder and reused by every bind
        // through RecordItemBinder.
        int dimensionPixelOffset = adapterViewHolder2.w.getResources().getDimensionPixelOffset(R.dimen.common_corner_radius);
        s7.e_2 imageTransformations = new s7.e_2(new s7.k_2[]{new b8.k_2(), new b8.h0_2(dimensionPixelOffset)});
        TabletStreamBinding tabletStreamBinding = (TabletStreamBinding) adapterViewHolder2.u;
        final ConstraintLayout root = tabletStreamBinding.rootView;
        final qh.l_2<Record, dh.q_2> function1 = this.onRecordClick;
        // Root clicks always report the full Record through RecordItemClickListener.
        ViewExtensionsKt.setClickListener(root, true, new RecordItemClickListener(adapterViewHolder2, function1), 1);
        View moreButton = tabletStreamBinding.moreButton;
        final qh.l_2<Long, dh.q_2> function12 = this.onMoreClick;
        // Without onMoreClick no listener is attached and the button is hidden, so
        // RecordPreviewClickListener always gets a non-null callback.
        if (function12 != null) {
            ViewExtensionsKt.setClickListener(moreButton, true, new RecordPreviewClickListener(adapterViewHolder2, function12), 1);
        }
        rh.j_2.e(moreButton, "moreButton");
        moreButton.setVisibility(function12 == null ? 8 : 0);
        adapterViewHolder2.u(new RecordItemBinder(imageTransformations, adapterViewHolder2, tabletStreamBinding));
        return dh.q_2.a;
    }
}
