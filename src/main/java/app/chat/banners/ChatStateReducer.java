/*
 * Reduces banner actions on the chat state: each of the three action kinds yields a new
 * ChatStore.State built through copy. UpdateBanners rebuilds the fixed-message and prediction
 * states from a BannersDto and recomputes the banner list through BannerListBuilder. HideBanners
 * applies the hide flag to both banner states and either strips the list to raids or rebuilds it.
 * ChangeBannersIndicatorVisibility passes only the action's isVisible into the copy. The Object
 * overload lets the generic Reducer interface reach the typed method.
 */
package app.chat.banners;

import app.reducers.BannerStateFactory;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import live.sollevel.models.domain.points.DecisionDto;
import live.sollevel.models.domain.points.PredictionDto;

import kotlin.jvm.internal.Intrinsics;

public final class ChatStateReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    /**
     * Takes the current state and one banner action and returns the next state; each branch
     * assigns copy2 exactly once.
     */
    public static ChatStore.State reduce(ChatStore.State state, live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction bannersAction) {
        ChatStore.State copy2;
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(bannersAction, "result");
        boolean z = bannersAction instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.UpdateBanners;
        // Both are read before branching because the update and hide paths feed the old prediction
        // state and banner list into their results.
        ChatStore.State.BannerItem.PredictionState predictionState = state.predictionState;
        List<ChatStore.State.BannerItem> list = state.banners;
        if (z) {
            BannersDto bannersDto = ((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.UpdateBanners) bannersAction).bannersDto;
            PinnedMessageDto pinnedMessage = bannersDto.pinnedMessage;
            ChatStore.State.BannerItem.FixedMessageState fixedMessageState = state.fixedMessageState;
            // Builds the fixed-message state from the incoming pin but keeps the user's current
            // expanded and hidden choices, so a refresh does not undo them.
            // state.fixedMessageState must be non-null here because its fields are read directly.
            ChatStore.State.BannerItem.FixedMessageState createFixedMessageState = BannerStateFactory.createFixedMessageState(pinnedMessage, state.userId, state.isSmileAnimationEnabled, fixedMessageState.isExpanded, fixedMessageState.isHidden, state.isFullscreen);
            PredictionDto predictionDto = bannersDto.prediction;
            PredictionStore.Prediction prediction;
            // Maps the prediction DTO field by field into the store's model. A null DTO yields a
            // null prediction, which later keeps the prediction banner out of the list.
            if (predictionDto != null) {
                String str = predictionDto.state;
                long j = predictionDto.id;
                long j2 = predictionDto.duration;
                String str2 = predictionDto.title;
                long j3 = predictionDto.pointsBank;
                Iterable<DecisionDto> decisions = (Iterable) predictionDto.decisionsList;
                // The list is presized to the decision count, or to 10 when the source is not a
                // Collection.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(decisions, 10));
                for (DecisionDto decisionDto : decisions) {
                    // Each decision is converted against the prediction's whole points bank, with
                    // the two trailing arguments passed as null.
                    arrayList.add(live.sollevel.chat.domain.prediction.PredictionMapper.toDecision(decisionDto, predictionDto.pointsBank, null, null));
                }
                prediction = new PredictionStore.Prediction(str, j, j2, str2, j3, arrayList, predictionDto.createdAt);
            } else {
                prediction = null;
            }
            // The new prediction goes into a copy of the old prediction state. That same copy is
            // both stored and handed to collectBanners, so the list and the state agree.
            ChatStore.State.BannerItem.PredictionState copy = ChatStore.State.BannerItem.PredictionState.copy(predictionState, false, prediction, 3);
            // collectBanners gets the fresh fixed-message and prediction states, not the old ones.
            // For example, an old list [Raid, Prediction] with a null new prediction and a pinned
            // message becomes [Raid, FixedMessage].
            copy2 = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, null, createFixedMessageState, copy,
                    BannerListBuilder.collectBanners(list, copy, createFixedMessageState), false, false, null, false, false, null, 0, null, false, false,
                    -385875969, 31);
        } else if (bannersAction instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.HideBanners) {
            ChatStore.State.BannerItem.FixedMessageState fixedMessageState = state.fixedMessageState;
            live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.HideBanners hideBannersAction = (live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.HideBanners) bannersAction;
            // Both banner states receive the action's hideBanners flag, so the fixed message and
            // the prediction hide or show together.
            ChatStore.State.BannerItem.FixedMessageState fixedMessageCopy = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState,
                    null, false, false, hideBannersAction.hideBanners, false, false, 113);
            ChatStore.State.BannerItem.PredictionState copy = ChatStore.State.BannerItem.PredictionState.copy(predictionState,
                    hideBannersAction.hideBanners, null, 4);
            boolean hideBanners = hideBannersAction.hideBanners;
            // Hiding strips the list down to raid banners, so raids stay while the other banners
            // disappear. For example, [Raid, Prediction, FixedMessage] becomes [Raid].
            if (hideBanners) {
                // The filter runs over a copy of the state's list, so the list held by the
                // incoming state is not changed.
                ArrayList j1 = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                ArrayList arrayList2 = new ArrayList<>();
                for (Object obj : j1) {
                    if (obj instanceof ChatStore.State.BannerItem.RaidState) {
                        arrayList2.add(obj);
                    }
                }
                copy2 = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false,
                        0, false, null, 0L, null, false, null, false, null, false, false, null, fixedMessageCopy, copy, arrayList2,
                        false, hideBanners, null, false, false, null, 0, null, false, false, -520093697, 31);
            } else {
                // Showing again rebuilds the list from the updated states, so the prediction and
                // pinned banners return only if they still hold data. true goes into the same
                // argument position that the indicator branch fills with isVisible.
                copy2 = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false,
                        0, false, null, 0L, null, false, null, false, null, false, false, null, fixedMessageCopy, copy,
                        BannerListBuilder.collectBanners(list, copy, fixedMessageCopy), true, hideBanners, null, false, false, null, 0, null, false, false,
                        -520093697, 31);
            }
        } else {
            // Any other BannersAction subtype ends in NoWhenBranchMatchedException, so a new
            // action kind needs its own branch here.
            if (!(bannersAction instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.ChangeBannersIndicatorVisibility)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only the action's isVisible is carried into the copy; the banner states and the list
            // are not rebuilt in this branch.
            copy2 = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, null, false, null, false, false, null, null, null, null,
                    ((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction.ChangeBannersIndicatorVisibility) bannersAction).isVisible, false, null, false, false, null, 0, null,
                    false, false, -134217729, 31);
        }
        return copy2;
    }

    @Override
    public final Object reduce(Object o, Object o1) {
        return reduce((ChatStore.State) o, (live.sollevel.chat.domain.chat.ChatStore2.ChatAction.BannersAction) o1);
    }
}
