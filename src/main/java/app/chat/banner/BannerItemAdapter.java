/*
 * Banner list adapter that diffs each new item list against the old one through the given item
 * callback and draws items through the passed delegates. The callback must also be a
 * DiffUtil.ItemCallback, or the cast fails.
 */
package app.chat.banner;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;
import live.vkplay.chat.domain.chat.ChatStore;

public final class BannerItemAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<ChatStore.State.BannerItem> {
    public BannerItemAdapter(DiffItemCallback diffItemCallback, com.hannesdorfmann.adapterdelegates4.AdapterDelegate... delegates) {
        super((DiffUtil.ItemCallback) diffItemCallback, delegates);
    }
}
