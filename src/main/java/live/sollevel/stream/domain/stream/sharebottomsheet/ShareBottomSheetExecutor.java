package live.sollevel.stream.domain.stream.sharebottomsheet;

import java.util.Set;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Declares no methods of its own; all behavior comes from p6.c_2 and the two sets passed to the
 * constructor.
 */
public final class ShareBottomSheetExecutor extends p6.c_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.Request,
        ShareBottomSheetStore.State, ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> {

    public ShareBottomSheetExecutor(
        e6.a_2 dispatchersProvider,
        Set factory,
        Set secondFactory
    ) {
        super(dispatchersProvider, factory, secondFactory);
    }
}
