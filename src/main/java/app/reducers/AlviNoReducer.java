/*
 * Maps one list item to itself or a replacement, using a rule chosen by the tag given at
 * construction and data held in the payload. Tags 0 and 1 replace fixed-message or raid banners
 * outright. Tag 2 sets the enabled flag on the matching toggle, and any other tag sets the
 * followed flag on a subscription-follow item. Items the rule does not target come back as the
 * same instance.
 */
package app.reducers;

import java.util.Objects;
import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.viewingsettingsbottomsheet.ViewingSettingsBottomSheetStoreFactory;
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem;
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider;
import live.vkplay.presentation.RalvoVikItem;

public final class AlviNoReducer implements UnaryOperator {
    public final int tag;
    /**
     * For tags 0 and 1 the payload is cast before the item is inspected, so a payload of the wrong
     * type throws ClassCastException even for items the rule would leave alone.
     */
    public final Object payload;

    public AlviNoReducer(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (tag) {
            case 0: {
                ChatStore.State.BannerItem newFixedMessage = (ChatStore.State.BannerItem.FixedMessageState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                // No fields are carried over: a FixedMessageState item yields the payload itself,
                // while a RaidState item is returned unchanged.
                return !(item instanceof ChatStore.State.BannerItem.FixedMessageState) ? item : newFixedMessage;
            }
            case 1: {
                ChatStore.State.BannerItem newRaid = (ChatStore.State.BannerItem.RaidState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.RaidState) ? item : newRaid;
            }
            case 2: {
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction result = (ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction) payload;
                SwitchToggleItem item = (SwitchToggleItem) obj;
                // This cast applies to every toggle, so the payload must be ChangeToggleEnabledEditing even
                // when no toggle type matches.
                ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleEnabledEditing enabledChanged = (ViewingSettingsBottomSheetStoreFactory.ViewingSettingsAction.ChangeToggleEnabledEditing) result;
                // Toggles are matched by type through Objects.equals, so a null type matches a
                // null toggleType. The copy keeps type, checked state and title, and changes only
                // the enabled flag.
                return Objects.equals(item.getType(), enabledChanged.toggleType) ? item.copy(item.getType(), item.isChecked(), enabledChanged.enabled, item.getTitleId()) : item;
            }
            default: {
                RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult result = (RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult) payload;
                RalvoVikItem item = (RalvoVikItem) obj;
                // The UpdateButtonFollow cast runs only for SubscriptionFollow items. With no
                // such item, any RalvoVikBottomSheetResult is accepted and nothing changes.
                return item instanceof RalvoVikItem.SubscriptionFollow
                        ? ((RalvoVikItem.SubscriptionFollow) item).copy(((RalvoVikItem.SubscriptionFollow) item).getHasSubscription(), ((RalvoVikItem.SubscriptionFollow) item).getSubscribeEnabled(),
                        ((RalvoVikItem.SubscriptionFollow) item).getFollowEnabled(), ((RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateButtonFollow) result).isFollowed, ((RalvoVikItem.SubscriptionFollow) item).getSubscriptionKind()) : item;
            }
        }
    }
}
