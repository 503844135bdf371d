package chat.banners.reactions;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

import live.vkplay.chatapi.pinnedmessage.ReactionCount;

/**
 * ReactionAdapter class
 */
public final class ReactionAdapter extends DelegatesAdapter<ReactionCount> {

    /**
     * Constructor of ReactionAdapter class
     */
    public ReactionAdapter(DiffItemCallback diffItemCallback) {
        // The diff callback is passed straight up; ReactionAdapter adds no behaviour of its own.
        super(diffItemCallback);
    }
}
