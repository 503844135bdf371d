/*
 * Maps one item to itself or an updated value by tag. Tag 0 swaps the payload banner in for a
 * fixed-message banner. Tag 1 replaces a campaign with the entry of the same id in a box progress
 * list. Any other tag sets the checked state of the matching toggle.
 */
package app.reducers;

import java.util.Iterator;
import java.util.Objects;
import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreFactory;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;
import live.sollevel.models.domain.boxes.CampaignData;

public final class ViewingSettingsReducer implements UnaryOperator {
    public final int tag;
    public final Object payload;

    public ViewingSettingsReducer(int i, Object obj) {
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
                // Here the progress list arrives in a chat box action rather than a stream info
                // action, but the lookup below works the same way.
                ChatStore2.ChatAction.BoxAction result = (ChatStore2.ChatAction.BoxAction) payload;
                CampaignData campaignData = (CampaignData) obj;
                Iterator iterator = ((Iterable) ((ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignProgress) result).boxCampaignProgress).iterator();
                // Replace the campaign with the loaded one that has the same id, if any
                Object match;
                // The first campaign with the same id wins. With an empty list or no match, the
                // input campaign is returned unchanged.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((CampaignData) match).getId() != campaignData.getId());
                CampaignData updated = (CampaignData) match;
                return updated != null ? updated : campaignData;
            }
            default: {
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction result = (ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction) payload;
                SwitchToggleItem item = (SwitchToggleItem) obj;
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked checkedChanged = (ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleChecked) result;
                // Toggles match on type via Objects.equals; only the checked flag changes, while
                // type, edit-enabled state and title are copied across. For example, a payload
                // aimed at one toggle type leaves toggles of every other type as the same
                // instances.
                return Objects.equals(item.getType(), checkedChanged.toggleType) ? item.copy(item.getType(), checkedChanged.checked, item.isEditEnabled(), item.getTitleId()) : item;
            }
        }
    }
}
