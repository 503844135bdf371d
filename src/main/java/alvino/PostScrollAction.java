/*
 * A shared, stateless callback that, given the chat binding, scrolls the banner pager back to page
 * 0 with animation.
 */
package alvino;

import binding.ChatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostScrollAction extends Lambda implements Function1 {
    /**
     * One instance serves all callers; arity 1 matches Function1.
     */
    public static final PostScrollAction instance = new PostScrollAction(1);

    @Override
    public final Object invoke(Object value) {
        ChatBinding chatBinding = (ChatBinding) value;
        Intrinsics.checkNotNullParameter(chatBinding, "$this$notNullApply");
        // Posted to the pager's queue, so the scroll runs after the current message finishes
        // rather than inside it.
        chatBinding.pager.post(() -> chatBinding.pager.setCurrentItem(0, true));
        return Unit.INSTANCE;
    }

    public PostScrollAction(int arity) {
        super(arity);
    }
}
