package app.dashboard.blocks;

import app.ui.DiffItemCallback;

import live.sollevel.models.domain.dashboard.Blog;

import rf.e_2;

/**
 * Adapter for the horizontal blog row; item comparison comes from the given callback.
 */
public final class BlogListAdapter extends e_2<Blog> {
    public BlogListAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
