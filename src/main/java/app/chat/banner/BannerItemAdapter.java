package app.chat.banner;

import app.ui.DiffItemCallback;
import live.vkplay.chat.domain.chat.ChatStore;

/**
 * Typed to banner items; item comparison comes from the callback passed in.
 */
public final class BannerItemAdapter extends rf.e_2<ChatStore.State.BannerItem> {
    public BannerItemAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }
}
