/*
 * Forwards a click on a record card's "more" image to a blog callback. It passes the blog of the
 * record that the holder is bound to at the moment of the click. RecordItemBinder creates one of
 * these on each bind.
 */
package app.callbacks;

import android.widget.ImageView;

import ui.binding2.StreamCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;

/**
 * Passes the blog of the bound record to the callback when the "more" button is clicked.
 */
public final class BlogStreamClickHandler extends Lambda implements Function1 {

    public final Function1<Blog, Unit> onBlogClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Record, StreamCardBinding> delegate;

    public BlogStreamClickHandler(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegate, Function1 onBlogClick) {
        super(1);
        this.onBlogClick = onBlogClick;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked ImageView is only null-checked. The blog is taken from the holder, not from
        // the view.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");

        // With a null callback the click does nothing. RecordItemBinder also hides the button in
        // that case.
        if (onBlogClick != null) {
            // The item is read when the click happens, so a reused holder forwards its current
            // record's blog.
            onBlogClick.invoke(delegate.getItem().blog);
        }

        return Unit.INSTANCE;
    }
}
