package app.streaminfo.delegate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Turns OpenRalvoVikInfoIntent into a bottom sheet label carrying both blog urls. No state
 * changes here.
 */
public final class OpenRalvoVikInfoHandler implements EventHandler {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext,
                                     StreamInfoIntent streamInfoIntent, Continuation continuation) {
        if (streamInfoIntent instanceof StreamInfoIntent.OpenRalvoVikInfo) {
            Object emitLabelIfNotEmpty = storeContext.publish(new StreamInfoLabel.OpenRalvoVikInfoBottomSheet(((StreamInfoIntent.OpenRalvoVikInfo) streamInfoIntent).getBlogUrl(), ((StreamInfoIntent.OpenRalvoVikInfo) streamInfoIntent).getCurrentBlogUrl()), continuation);
            // A suspension from publish is handed back; otherwise Unit is returned.
            return emitLabelIfNotEmpty == CoroutineSingletons.COROUTINE_SUSPENDED ? emitLabelIfNotEmpty : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
