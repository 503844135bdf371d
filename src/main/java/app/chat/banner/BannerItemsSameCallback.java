/*
 * Decides whether two banner items are the same item, as opposed to having the same contents. Any
 * two fixed messages count as the same item. Raids match by target blog, and predictions match by
 * id. Any other pairing uses whole-object equality.
 */
package app.chat.banner;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.models.data.blog.Blog;
import live.sollevel.models.domain.raid.RaidData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerItemsSameCallback extends Lambda implements Function2 {
    public static final BannerItemsSameCallback instance = new BannerItemsSameCallback(2);

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        ChatStore.State.BannerItem bannerItem = (ChatStore.State.BannerItem) obj;
        ChatStore.State.BannerItem bannerItem2 = (ChatStore.State.BannerItem) obj2;
        Intrinsics.checkNotNullParameter(bannerItem, "oldItem");
        Intrinsics.checkNotNullParameter(bannerItem2, "newItem");
        // No field is checked, so a fixed message whose contents changed is still treated as the
        // same slot and is only updated in place.
        if ((bannerItem instanceof ChatStore.State.BannerItem.FixedMessageState) && (bannerItem2 instanceof ChatStore.State.BannerItem.FixedMessageState)) {
            return true;
        }
        if ((bannerItem instanceof ChatStore.State.BannerItem.RaidState) && (bannerItem2 instanceof ChatStore.State.BannerItem.RaidState)) {
            RaidData raidData = ((ChatStore.State.BannerItem.RaidState) bannerItem).raidData;
            Blog blog = raidData != null ? raidData.getTarget() : null;
            RaidData raidData2 = ((ChatStore.State.BannerItem.RaidState) bannerItem2).raidData;
            // Missing raid data gives a null target, so two raids both without data count as the
            // same item. A raid without data and one with a target do not.
            return Intrinsics.areEqual(blog, raidData2 != null ? raidData2.getTarget() : null);
        }
        if (!(bannerItem instanceof ChatStore.State.BannerItem.PredictionState) || !(bannerItem2 instanceof ChatStore.State.BannerItem.PredictionState)) {
            // Covers mixed kinds too, such as a raid against a prediction, which fall to plain
            // equals.
            return Intrinsics.areEqual(bannerItem, bannerItem2);
        }
        PredictionStore.Prediction prediction = ((ChatStore.State.BannerItem.PredictionState) bannerItem).prediction;
        Long oldPredictionId = prediction != null ? Long.valueOf(prediction.getId()) : null;
        PredictionStore.Prediction prediction2 = ((ChatStore.State.BannerItem.PredictionState) bannerItem2).prediction;
        // Ids are compared as boxed Longs: the same id matches, and two absent predictions, both
        // null, also match.
        return Intrinsics.areEqual(oldPredictionId, prediction2 != null ? Long.valueOf(prediction2.getId()) : null);
    }

    public BannerItemsSameCallback(int arity) {
        super(arity);
    }
}
