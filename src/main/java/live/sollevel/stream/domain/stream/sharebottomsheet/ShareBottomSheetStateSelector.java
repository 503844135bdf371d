/*
 * Callback of arity one that takes a ShareBottomSheetStore and returns the state it currently
 * holds, read through getState().
 */
package live.sollevel.stream.domain.stream.sharebottomsheet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

public final class ShareBottomSheetStateSelector extends Lambda implements Function1 {

    /**
     * A single shared instance is enough because the callback keeps no fields; its arity of 1
     * matches invoke.
     */
    public static final ShareBottomSheetStateSelector SELECTOR = new ShareBottomSheetStateSelector(1);

    @Override
    public Object invoke(Object obj) {
        ShareBottomSheetStore $this$register = (ShareBottomSheetStore) obj;
        Intrinsics.checkNotNullParameter($this$register, "$this$register");
        return $this$register.getState();
    }

    public ShareBottomSheetStateSelector(int arity) {
        super(arity);
    }
}
