/*
 * Shows or hides the banner pager and its dot indicator based on the chat state, the controller's
 * read-only flag and the bannerHide value passed as resetScroll. render runs it on every call.
 */
package alvino;

import android.view.View;

import binding.ChatBinding;
import kotlin.Unit;
import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateBannerVisibility extends Lambda implements Function1 {
    public final BannerController owner;
    public final ChatStore.State model;
    public final boolean resetScroll;

    public UpdateBannerVisibility(ChatStore.State state, BannerController bannerController, boolean resetScroll) {
        super(1);
        this.owner = bannerController;
        this.model = state;
        this.resetScroll = resetScroll;
    }

    @Override
    public final Object invoke(Object value) {
        ChatBinding chatBinding = (ChatBinding) value;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        View pager = chatBinding.pager;
        Intrinsics.checkNotNullExpressionValue(pager, "bannerPager");
        // 0 is View.VISIBLE and 8 is View.GONE.
        int visibility = 0;
        boolean readOnly = this.owner.isReadOnly;
        ChatStore.State state = this.model;
        // Any one condition hides the pager: a read-only chat, no banners, bannerHide set, or
        // mentions mode.
        if (readOnly || state.banners.isEmpty() || this.resetScroll || state.isMentions) {
            visibility = 8;
        }
        pager.setVisibility(visibility);
        View view = chatBinding.dotsIndicator;
        Intrinsics.checkNotNullExpressionValue(view, "bannerIndicator");
        // The indicator also needs the pager shown, at least two banners and the state's indicator
        // flag. For example, one banner shows the pager but no dots.
        view.setVisibility((readOnly || pager.getVisibility() == 8 || state.banners.size() <= 1 || !state.isBannerIndicatorVisible) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
