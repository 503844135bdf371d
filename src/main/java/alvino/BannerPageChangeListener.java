/*
 * Reacts to page selection in the banner pager: it tells the chat view to show the banner
 * indicator, then resizes the pager to the selected page through scrollToPage.
 */
package alvino;

import androidx.viewpager2.widget.ViewPager2;

import binding.ChatBinding;
import live.vkplay.chat.domain.chat.ChatStore;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final BannerController host;
    public final ChatBinding banner;

    public BannerPageChangeListener(BannerController bannerController, ChatBinding chatBinding) {
        this.host = bannerController;
        this.banner = chatBinding;
    }

    @Override
    public final void onPageSelected(int position) {
        BannerController bannerController = this.host;
        bannerController.chatView.dispatchEvent(ChatStore.Event.BannerEvent.ShowBannersIndicator.INSTANCE);
        // position is used as a child index of the pager's inner list.
        BannerController.scrollToPage(bannerController, this.banner, position);
    }
}
