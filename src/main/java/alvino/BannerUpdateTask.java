/*
 * Runs as the follow-up task that render passes with a new banner list. With a non-empty list it
 * resizes the pager to the current page, and when resetScroll is set it also queues a smooth
 * scroll back to page 0.
 */
package alvino;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;

public final class BannerUpdateTask implements Runnable {
    public final ChatStore.State model;
    public final BannerController host;
    /**
     * Taken from the state's bannerHide flag in render.
     */
    public final boolean resetScroll;

    public BannerUpdateTask(ChatStore.State model, BannerController host, boolean resetScroll) {
        this.model = model;
        this.host = host;
        this.resetScroll = resetScroll;
    }

    @Override
    public final void run() {
        ChatStore.State state = this.model;
        Intrinsics.checkNotNullParameter(state, "$model");
        BannerController controller = this.host;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        if (!state.banners.isEmpty()) {
            AppUtils.runWithBinding(controller.bannerUpdater, new OnBannerPagerReady(controller));
        }
        if (this.resetScroll) {
            AppUtils.runWithBinding(controller.bannerUpdater, PostScrollAction.instance);
        }
    }
}
