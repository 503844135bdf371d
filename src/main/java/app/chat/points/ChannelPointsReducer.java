/*
 * Computes the next chat state for each rewards action by copying ChatStore.State with a new
 * PointsState built from the values the action carries, such as reward lists, pending bonuses,
 * balance or the animation flag. Each branch picks the action subtype with instanceof and passes
 * only what that action needs. reduce is the Reducer entry point and hands its two arguments to
 * the static reducePoints, which returns the copy.
 */
package app.chat.points;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.sollevel.chat.domain.chat.ChatStore2.ChatAction.RewardsAction;
import live.sollevel.chat.presentation.chat.points.RewardsItem;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields, so one instance can serve any number of stores; all the work happens in the
 * static reducePoints.
 */
public final class ChannelPointsReducer implements com.arkivanov.mvikotlin.core.store.Reducer {

    /**
     * Returns a state built with copy; a null state or action fails the parameter checks before
     * any branch is chosen.
     */
    public static ChatStore.State reducePoints(ChatStore.State state, RewardsAction result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        ChatStore.State.PointsState pointsState;
        
        boolean isChangeShopRewardsVisibility = result instanceof RewardsAction.ChangeShopRewardsVisibility;
        ChatStore.State.PointsState points = state.pointsState;
        
        ChatStore.State newState;
        // Toggles the shop flag from its current value, so true becomes false and false becomes
        // true, and that same new value drives the smiles change below.
        if (isChangeShopRewardsVisibility) {
            boolean shopRewardsVisible = !points.isShopRewardsVisible;
            
            points = ChatStore.State.PointsState.copy(points, null, null, shopRewardsVisible, null, false, false, false, false, null, false, 1019);
            ChatStore.State.SmilesState smiles = state.smilesState;
            
            // While shop rewards are shown, the smiles panel is closed. Hiding them keeps the
            // current smiles value and does not restore an earlier one.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, ChatStore.State.SmilesState.copy(smiles, shopRewardsVisible ? false : smiles.smilesVisibility, null, null, null, false, null, null, 126), false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, points, false, false, null, 0, null, false, false, -536870977, 31);
        } else if (result instanceof RewardsAction.StartLoading) {
            // Looks for the first real RewardItem in the current list. The loop stops at the first
            // match, and an empty list or one holding only placeholders leaves rewardItem null.
            Iterator it = ((Iterable) points.rewardsItems).iterator();
            Object rewardItem = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((RewardsItem) next) instanceof RewardsItem.RewardItem) {
                    rewardItem = next;
                    break;
                }
            }
            
            // Without any loaded reward, show loading placeholders.
            if (rewardItem == null) {
                pointsState = state.pointsState;
                // Six RewardLoading placeholders replace the list, with false in the error slot
                // and true in the slot after it. When a real reward already exists the list is
                // left as it was, so a reload keeps showing the old rewards.
                ArrayList loadingItems = new ArrayList(6);
                for (int i = 0; i < 6; i++) {
                    loadingItems.add(RewardsItem.RewardLoading.INSTANCE);
                }
                points = ChatStore.State.PointsState.copy(pointsState, null, null, false, loadingItems, false, true, false, false, null, false, 967);
            }
            
            // points is either the placeholder copy or, with rewards already loaded, the unchanged
            // original object.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, points, false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.UpdateRewards) {
            pointsState = state.pointsState;
            // The list and the error flag come straight from the action and replace any
            // placeholders set by StartLoading.
            RewardsAction.UpdateRewards updateRewards = (RewardsAction.UpdateRewards) result;
            
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(pointsState, null, null, false, updateRewards.rewardsItems, updateRewards.isError, false, false, false, null, false, 967), false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.UpdateCurrentReward) {
            // Stores the reward carried by the action and passes true in the seventh slot;
            // MessageRewardSent later passes false in that slot and null in the reward slot.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, null, null, false, null, false, false, true, false, ((RewardsAction.UpdateCurrentReward) result).reward, false, 699), false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.MessageRewardSent) {
            // Besides points, this branch also passes EmptyList.INSTANCE and true for two top-level state
            // fields, which no other rewards action does.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, EmptyList.INSTANCE, false, 0, false, null, 0L, null, true, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, null, null, false, null, false, false, false, false, null, false, 703), false, false, null, 0, null, false, false, -537010689, 31);
        } else if (result instanceof RewardsAction.HideShopRewards) {
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, null, null, false, null, false, false, false, false, null, false, 1019), false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.UpdatePendingBonus) {
            // Puts the action's bonuses in the second slot and true in the eighth;
            // ClearPendingBonus uses the same two slots with an empty list and false.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, null, ((RewardsAction.UpdatePendingBonus) result).bonuses, false, null, false, false, false, true, null, false, 893), false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.UpdateBalancePoints) {
            // Only the balance changes: the name, the three image URLs and the infinite-amount
            // flag are copied from the current channel point, so a balance of 100 updated to 150
            // keeps everything else. With no channel point loaded yet, null is passed instead,
            // since there is nothing to copy the balance into.
            ChannelPointApi.ChannelPoint channelPoint = points.channelPoint;
            
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(points, channelPoint != null ? channelPoint.copy(((RewardsAction.UpdateBalancePoints) result).balance, channelPoint.getSmallUrl(), channelPoint.getMediumUrl(), channelPoint.getLargeUrl(), channelPoint.getName(), channelPoint.isInfiniteAmount()) : null, null, false, null, false, false, false, false, null, false, 1022), false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.ClearPendingBonus) {
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, null, EmptyList.INSTANCE, false, null, false, false, false, false, null, false, 893), false, false, null, 0, null, false, false, -536870913, 31);
        } else if (result instanceof RewardsAction.UpdateChannelPoint) {
            // Replaces the whole channel point with the action's object, while UpdateBalancePoints
            // only rewrites the balance of the existing one.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, ((RewardsAction.UpdateChannelPoint) result).channelPoint, null, false, null, false, false, false, false, null, false, 1022), false, false, null, 0, null, false, false, -536870913, 31);
        } else {
            // Any other action type throws NoWhenBranchMatchedException, so each new RewardsAction subtype needs its own
            // branch here.
            if (!(result instanceof RewardsAction.AnimationStateChanged)) {
                throw new NoWhenBranchMatchedException();
            }
            // Passes the action's isAnimation flag in the last PointsState slot and takes nothing
            // else from the action.
            newState = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null, false, false, ChatStore.State.PointsState.copy(state.pointsState, null, null, false, null, false, false, false, false, null, ((RewardsAction.AnimationStateChanged) result).isAnimation, 511), false, false, null, 0, null, false, false, -536870913, 31);
        }
        
        return newState;
    }

    @Override
    public final Object reduce(Object obj, Object obj2) {
        // Casts both arguments, so a state that is not a ChatStore.State or an action that is not
        // a RewardsAction throws ClassCastException before reducePoints runs.
        return ChannelPointsReducer.reducePoints((ChatStore.State)obj, (ChatStore2.ChatAction.RewardsAction)obj2);
    }
}
