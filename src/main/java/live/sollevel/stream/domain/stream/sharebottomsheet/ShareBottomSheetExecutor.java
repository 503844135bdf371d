package live.sollevel.stream.domain.stream.sharebottomsheet;

import java.util.Set;
import live.vkplay.stream.domain.stream.sharebottomsheet.ShareBottomSheetStore;

/**
 * Declares no methods of its own; all behavior comes from SuspendDelegationExecutor and the two sets passed to the
 * constructor.
 */
public final class ShareBottomSheetExecutor extends com.dravotra.mvi.common.SuspendDelegationExecutor<ShareBottomSheetStore.Action, ShareBottomSheetStore.Request,
        ShareBottomSheetStore.State, ShareBottomSheetStoreComponents.Result, ShareBottomSheetStore.Effect> {

    public ShareBottomSheetExecutor(
        app.config2.ConfigProvider dispatchersProvider,
        Set factory,
        Set secondFactory
    ) {
        super(dispatchersProvider, factory, secondFactory);
    }
}
