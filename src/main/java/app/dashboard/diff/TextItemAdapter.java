package app.dashboard.diff;

import app.ui.DiffItemCallback;

import feed.FeedItem;

import rf.e_2;

/**
 * Adapter over feed items; diffing is delegated to the given callback.
 */
public final class TextItemAdapter extends e_2<FeedItem> {
    public TextItemAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
