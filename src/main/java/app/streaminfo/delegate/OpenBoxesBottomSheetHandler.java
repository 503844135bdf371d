/*
 * Opens the box detail bottom sheet for a campaign chosen by id. The handler finds the campaign in
 * the state's boxes list, sends an intent marking interaction with boxes, and then publishes a
 * label carrying the campaign and the requested sheet type. Other intents return Unit untouched.
 */
package app.streaminfo.delegate;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.models.domain.boxes.BoxArgs;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.State;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoIntent;
import live.sollevel.streaminfo.domain.store.StreamInfoStore.StreamInfoLabel;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class OpenBoxesBottomSheetHandler implements EventHandler {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext,
                                     StreamInfoIntent streamInfoIntent, Continuation continuation) {
        Object emitLabelIfNotEmpty;
        if (streamInfoIntent instanceof StreamInfoIntent.OpenBoxesBottomSheet) {
            CampaignData campaignData = null;
            // Linear search: the first campaign whose id equals the intent's id wins, so later
            // duplicates are never reached.
            Iterator it = ((State) storeContext.getState()).getBoxesInfoList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // An id missing from the list throws NoSuchElementException rather than
                    // opening a sheet without data.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                CampaignData next = (CampaignData) it.next();
                if (next.getId() == ((StreamInfoIntent.OpenBoxesBottomSheet) streamInfoIntent).getCampaignId()) {
                    campaignData = next;
                    break;
                }
            }
            BoxArgs boxArgs = new BoxArgs(campaignData, ((StreamInfoIntent.OpenBoxesBottomSheet) streamInfoIntent).getBottomSheetType());
            // The interaction intent goes out before the label, so it is already queued when the
            // sheet is requested.
            storeContext.sendIntent(new StreamInfoIntent.InteractingWithBoxes(true));
            emitLabelIfNotEmpty = storeContext.publish(new StreamInfoLabel.OpenDetailProductsBottomSheet(boxArgs), continuation);
            // A suspended publish is handed back so the caller suspends with it; otherwise Unit is
            // returned.
            return emitLabelIfNotEmpty == CoroutineSingletons.COROUTINE_SUSPENDED ? emitLabelIfNotEmpty : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
