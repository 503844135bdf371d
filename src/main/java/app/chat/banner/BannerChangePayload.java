/*
 * Works out a change payload for an old and a new banner item of the same kind. A marker object is
 * returned when only the expanded state of a fixed message or a prediction differs. A
 * RaidViewersCountChanged is returned when the raid viewer count moves to a non-null value.
 * Anything else yields null.
 */
package app.chat.banner;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.models.domain.raid.RaidData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerChangePayload extends Lambda implements Function2 {
    /**
     * Stateless and shared; the arity of 2 matches the two items passed to invoke.
     */
    public static final BannerChangePayload instance = new BannerChangePayload(2);

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChatStore.State.BannerItem bannerItem = (ChatStore.State.BannerItem) obj;
        ChatStore.State.BannerItem bannerItem2 = (ChatStore.State.BannerItem) obj2;
        Intrinsics.checkNotNullParameter(bannerItem, "oldItem");
        Intrinsics.checkNotNullParameter(bannerItem2, "newItem");
        if (bannerItem instanceof ChatStore.State.BannerItem.FixedMessageState) {
            if (bannerItem2 instanceof ChatStore.State.BannerItem.FixedMessageState) {
                ChatStore.State.BannerItem.FixedMessageState fixedMessageState = (ChatStore.State.BannerItem.FixedMessageState) bannerItem;
                ChatStore.State.BannerItem.FixedMessageState fixedMessageState2 = (ChatStore.State.BannerItem.FixedMessageState) bannerItem2;
                // Only isExpanded is compared here, so a fixed message whose text changed but
                // whose expansion did not gets no payload and falls through to the later checks.
                if (fixedMessageState.isExpanded != fixedMessageState2.isExpanded) {
                    return FixedChangePayload.instance;
                }
            }
        }
        // A fixed-message pair never matches this or the raid test, so an unchanged fixed item
        // reaches the final null.
        if (bannerItem instanceof ChatStore.State.BannerItem.PredictionState) {
            if (bannerItem2 instanceof ChatStore.State.BannerItem.PredictionState) {
                ChatStore.State.BannerItem.PredictionState predictionState = (ChatStore.State.BannerItem.PredictionState) bannerItem;
                ChatStore.State.BannerItem.PredictionState predictionState2 = (ChatStore.State.BannerItem.PredictionState) bannerItem2;
                if (predictionState.expanded != predictionState2.expanded) {
                    return PredictionChangePayload.instance;
                }
            }
        }
        if ((bannerItem instanceof ChatStore.State.BannerItem.RaidState) && (bannerItem2 instanceof ChatStore.State.BannerItem.RaidState)) {
            RaidData raidData = ((ChatStore.State.BannerItem.RaidState) bannerItem).raidData;
            Long oldViewersCount = raidData != null ? Long.valueOf(raidData.getViewersCount()) : null;
            RaidData raidData2 = ((ChatStore.State.BannerItem.RaidState) bannerItem2).raidData;
            // Old and new counts are boxed, with null when raid data is absent. For example, old
            // data null and new data with 120 viewers gives null versus 120, which are unequal and
            // non-null, so the payload carries 120. If the new data is null, no payload is made.
            if (!Intrinsics.areEqual(oldViewersCount, raidData2 != null ? Long.valueOf(raidData2.getViewersCount()) : null) && (raidData2 != null ? Long.valueOf(raidData2.getViewersCount()) : null) != null) {
                return new RaidViewersCountChanged(raidData2.getViewersCount());
            }
        }
        // Null means the pair has no payload of the kinds above.
        return null;
    }

    public BannerChangePayload(int arity) {
        super(arity);
    }
}
