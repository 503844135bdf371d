package app.dashboard.adapters;

import live.sollevel.models.domain.dashboard.Blog;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

/**
 * Adapter of Blog items; the diff callback is passed straight to the base.
 */
public final class BlogAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Blog> {
    public BlogAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** Registers a delegate on this adapter (the nested list's delegates are added after construction). */
    public final void addDelegate(com.hannesdorfmann.adapterdelegates4.AdapterDelegate delegate) {
        this.delegatesManager.addDelegate(delegate);
    }
}
