/*
 * Maps one item to itself or a replacement by tag. Tags 0 and 1 swap in the payload banner for a
 * fixed-message or raid banner. Any other tag replaces a campaign with the entry of the same id
 * from the progress list carried by the payload.
 */
package app.reducers;

import java.util.Iterator;
import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.streaminfo.domain.store.StreamInfoStoreContext;

public final class CampaignReducer implements UnaryOperator {
    public final int tag;
    public final Object payload;

    public CampaignReducer(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (tag) {
            case 0: {
                ChatStore.State.BannerItem newFixedMessage = (ChatStore.State.BannerItem.FixedMessageState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.FixedMessageState) ? item : newFixedMessage;
            }
            case 1: {
                ChatStore.State.BannerItem newRaid = (ChatStore.State.BannerItem.RaidState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.RaidState) ? item : newRaid;
            }
            default: {
                StreamInfoStoreContext.StreamInfoAction result = (StreamInfoStoreContext.StreamInfoAction) payload;
                CampaignData campaignData = (CampaignData) obj;
                // The payload must be UpdateBoxCampaignProgress for every campaign, since this cast is not
                // guarded.
                Iterator iterator = ((Iterable) ((StreamInfoStoreContext.StreamInfoAction.UpdateBoxCampaignProgress) result).boxCampaignProgress).iterator();
                // Replace the campaign with the updated one that has the same id, if any
                Object match;
                // This linear search stops at the first campaign with a matching id, so later
                // duplicates in the progress list are never used. Each call walks the list again
                // from the start.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((CampaignData) match).getId() != campaignData.getId());
                CampaignData updated = (CampaignData) match;
                // An empty list, or one with no matching id, leaves match null and returns the
                // input campaign unchanged. A hit returns the list's own object, not a merged
                // copy.
                return updated != null ? updated : campaignData;
            }
        }
    }
}
