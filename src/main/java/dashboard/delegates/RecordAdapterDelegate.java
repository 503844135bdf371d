package dashboard.delegates;

import android.content.Context;

import app.binding.items.TabletStreamBinding;
import app.ui.ViewExtensionsKt;
import chat.dashboard.records.RecordSelectionHandler;
import dashboard2.StreamPreviewLayoutKt;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import ui.widgets.RoundedCornerDrawable;

/**
 * Sets up a stream holder once: layout mode, placeholder, transformation and click listeners. It
 * then registers RecordBinder to run on each bind.
 */
public final class RecordAdapterDelegate extends rh.l_2 implements qh.l_2<sf.a_2<Record, TabletStreamBinding>, dh.q_2> {
    public final boolean $compact;
    public final qh.l_2<Blog, dh.q_2> $onBlogClick;
    public final qh.l_2<Integer, dh.q_2> $onPositionClick;

    public RecordAdapterDelegate(qh.l_2 function1, RecordSelectionHandler recordSelectionHandler) {
        super(1);
        // Compact mode is always off here, so the full preview layout is applied.
        this.$compact = false;
        this.$onBlogClick = function1;
        this.$onPositionClick = recordSelectionHandler;
    }

    @Override
    public dh.q_2 f(sf.a_2<Record, TabletStreamBinding> aVar) {
        bind(aVar);
        return dh.q_2.a;
    }

    public final void bind(sf.a_2<Record, TabletStreamBinding> aVar) {
        rh.j_2.f(aVar, "$this$adapterDelegateViewBinding");
        TabletStreamBinding tabletStreamBinding = aVar.u;
        StreamPreviewLayoutKt.applyPreviewLayout(tabletStreamBinding, this.$compact);
        Context context = aVar.w;
        // The corner radius is a pixel offset resolved once per holder from the holder's context
        // resources.
        int cornerRadius = context.getResources().getDimensionPixelOffset(live.sollevel.app.R.dimen.common_corner_radius);
        RoundedCornerDrawable roundedCornerDrawable = new RoundedCornerDrawable(context, live.sollevel.app.R.drawable.ic_stream_placeholder);
        s7.e_2 transformation = new s7.e_2<>(new b8.k_2(), new b8.h0_2(cornerRadius));
        qh.l_2<Blog, dh.q_2> onBlogClick = this.$onBlogClick;
        // The more button gets a creation-time listener only when a blog callback exists. The
        // binder still receives the callback even when it is null.
        if (onBlogClick != null) {
            BlogClickListener blogClickListener = new BlogClickListener(aVar, onBlogClick);
            ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding.moreButton, true, blogClickListener, 1);
        }
        RecordPositionClickListener recordPositionClickListener = new RecordPositionClickListener(aVar, this.$onPositionClick);
        ViewExtensionsKt.setDebouncedClickListener(tabletStreamBinding.root, true, recordPositionClickListener, 1);
        // The binder is registered last, so it captures the drawable and transformation built
        // above.
        aVar.u(new RecordBinder(transformation, aVar, onBlogClick, roundedCornerDrawable));
    }
}
