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

/**
 * Opens the product sheet for one campaign on OpenBoxesBottomSheetIntent. Other intents return
 * Unit.
 */
public final class OpenBoxesBottomSheetHandler implements EventHandler {
    @Override
    public final Object handleIntent(SuspendDelegationExecutor storeContext,
                                     Object streamInfoIntent, Continuation continuation) {
        Object emitLabelIfNotEmpty;
        if (streamInfoIntent instanceof StreamInfoIntent.OpenBoxesBottomSheetIntent) {
            CampaignData campaignData = null;
            // Takes the first campaign whose id equals the intent's campaignId. An empty list or
            // an unknown id throws NoSuchElementException and nothing is emitted.
            Iterator it = ((State) storeContext.state.getValue()).boxesInfoList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                CampaignData next = (CampaignData) it.next();
                if (next.getId() == ((StreamInfoIntent.OpenBoxesBottomSheetIntent) streamInfoIntent).campaignId) {
                    campaignData = next;
                    break;
                }
            }
            BoxArgs boxArgs = new BoxArgs(campaignData, ((StreamInfoIntent.OpenBoxesBottomSheetIntent) streamInfoIntent).bottomSheetType);
            // Posted before the label is emitted, so it runs even if the emit suspends.
            storeContext.postIntent(new StreamInfoIntent.InteractingWithBoxesIntent(true));
            emitLabelIfNotEmpty = storeContext.emitLabel(new StreamInfoLabel.OpenDetailProductsBottomSheetLabel(boxArgs), continuation);
            // A suspension from emitLabel is handed back; otherwise Unit is returned.
            return emitLabelIfNotEmpty == CoroutineSingletons.COROUTINE_SUSPENDED ? emitLabelIfNotEmpty : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
