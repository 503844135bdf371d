/*
 * Decides whether two banner items show the same contents. Fixed messages, raids and predictions
 * are compared by their relevant parts, and every other pairing uses whole-object equality.
 */
package app.chat.banner;

import live.vkplay.chat.domain.chat.ChatStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared instance taking the old and new item.
 */
public final class BannerContentsCallback extends Lambda implements Function2 {
    public static final BannerContentsCallback instance = new BannerContentsCallback(2);

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChatStore.State.BannerItem bannerItem = (ChatStore.State.BannerItem) obj;
        ChatStore.State.BannerItem bannerItem2 = (ChatStore.State.BannerItem) obj2;
        Intrinsics.checkNotNullParameter(bannerItem, "oldItem");
        Intrinsics.checkNotNullParameter(bannerItem2, "newItem");
        if ((bannerItem instanceof ChatStore.State.BannerItem.FixedMessageState) && (bannerItem2 instanceof ChatStore.State.BannerItem.FixedMessageState)) {
            ChatStore.State.BannerItem.FixedMessageState fixedMessageState = (ChatStore.State.BannerItem.FixedMessageState) bannerItem;
            ChatStore.State.BannerItem.FixedMessageState fixedMessageState2 = (ChatStore.State.BannerItem.FixedMessageState) bannerItem2;
            // The message and all its flags must be equal.
            if (Intrinsics.areEqual(fixedMessageState, fixedMessageState2)) {
                return true;
            }
        } else if ((bannerItem instanceof ChatStore.State.BannerItem.RaidState) && (bannerItem2 instanceof ChatStore.State.BannerItem.RaidState)) {
            ChatStore.State.BannerItem.RaidState raidState = (ChatStore.State.BannerItem.RaidState) bannerItem;
            ChatStore.State.BannerItem.RaidState raidState2 = (ChatStore.State.BannerItem.RaidState) bannerItem2;
            // Raid data (its status among it) must be equal.
            if (Intrinsics.areEqual(raidState.raidData, raidState2.raidData)) {
                return true;
            }
        } else if (!(bannerItem instanceof ChatStore.State.BannerItem.PredictionState) || !(bannerItem2 instanceof ChatStore.State.BannerItem.PredictionState)) {
            return Intrinsics.areEqual(bannerItem, bannerItem2);
        } else {
            ChatStore.State.BannerItem.PredictionState predictionState = (ChatStore.State.BannerItem.PredictionState) bannerItem;
            ChatStore.State.BannerItem.PredictionState predictionState2 = (ChatStore.State.BannerItem.PredictionState) bannerItem2;
            // Predictions match only if both the prediction, with two nulls counting as equal, and
            // the expanded flag agree.
            if (Intrinsics.areEqual(predictionState.prediction, predictionState2.prediction) && predictionState.expanded == predictionState2.expanded) {
                return true;
            }
        }
        // Only reached when a same-kind pair was compared and differed.
        return false;
    }

    public BannerContentsCallback(int arity) {
        super(arity);
    }
}
