package dashboard.delegates;

import android.widget.ImageView;

import app.binding.items.TabletStreamBinding;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;

public final class BlogClickListener extends rh.l_2 implements qh.l_2<ImageView, dh.q_2> {
    public final qh.l_2<Blog, dh.q_2> $onBlogClick;
    public final sf.a_2<Record, TabletStreamBinding> $this_adapterDelegateViewBinding;

    public BlogClickListener(sf.a_2<Record, TabletStreamBinding> adapterViewHolder, qh.l_2<? super Blog, dh.q_2> function1) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$onBlogClick = (qh.l_2<Blog, dh.q_2>) function1;
    }

    @Override
    public final dh.q_2 f(ImageView imageView) {
        rh.j_2.f(imageView, "it");
        // -1 means the holder currently has no adapter position
        if (this.$this_adapterDelegateViewBinding.d() != -1) {
            // The blog is read when the click happens. The callback therefore receives the record
            // bound at that moment, not the one present when the listener was attached.
            this.$onBlogClick.f(this.$this_adapterDelegateViewBinding.v().blog);
        }
        return dh.q_2.a;
    }
}
