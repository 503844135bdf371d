/*
 * Given the chat binding, resizes the banner pager to its current item through scrollToPage.
 * BannerUpdateTask runs it through runWithBinding when the banner list is non-empty.
 */
package alvino;

import binding.ChatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBannerPagerReady extends Lambda implements Function1 {
    public final BannerController owner;

    public OnBannerPagerReady(BannerController bannerController) {
        super(1);
        this.owner = bannerController;
    }

    @Override
    public final Object invoke(Object value) {
        ChatBinding chatBinding = (ChatBinding) value;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        // getCurrentItem serves as the child index into the pager's inner list.
        BannerController.scrollToPage(this.owner, chatBinding, chatBinding.pager.getCurrentItem());
        return Unit.INSTANCE;
    }
}
