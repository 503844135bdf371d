package app.dashboard.ui;

import rf.DelegatesAdapter;
import live.sollevel.models.domain.dashboard.Blog;
import app.ui.DiffItemCallback;

/**
 * Blog list adapter; the diff callback goes unchanged to DelegatesAdapter.
 */
public final class BlogAdapter extends DelegatesAdapter<Blog> {
    public BlogAdapter(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
