/*
 * Rebuilds the chat banner list from the current list plus fresh prediction and pinned-message
 * states, and the reducer calls it whenever either state changes.
 */
package app.chat.banners;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vkplay.chat.domain.chat.ChatStore;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListBuilder {
    // Keeps the raid banners and appends the prediction and pinned message banners when present
    public static final ArrayList collectBanners(List list, ChatStore.State.BannerItem.PredictionState predictionState, ChatStore.State.BannerItem.FixedMessageState fixedMessageState) {
        Intrinsics.checkNotNullParameter(list, "banners");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        // Only raid entries survive from the incoming list, so earlier prediction and
        // pinned-message entries are dropped here and never appear twice after the appends below.
        for (Object obj : iterable) {
            if (obj instanceof ChatStore.State.BannerItem.RaidState) {
                arrayList.add(obj);
            }
        }
        ArrayList banners = (ArrayList) CollectionsKt.toMutableList((Collection) arrayList);
        ArrayList arrayList2 = new ArrayList<>();
        for (Object obj : banners) {
            if (obj instanceof ChatStore.State.BannerItem.RaidState) {
                arrayList2.add(obj);
            }
        }
        // The order is fixed: raids, then prediction, then pinned message. For example, [Raid,
        // OldPrediction] with a live prediction and a pin becomes [Raid, Prediction,
        // FixedMessage].
        if (predictionState.prediction != null) {
            banners.add(predictionState);
        }
        // A null fixedMessageState is treated the same as one whose pinnedMessage is null, so no
        // pinned banner is added.
        if ((fixedMessageState != null ? fixedMessageState.pinnedMessage : null) != null) {
            banners.add(fixedMessageState);
        }
        return banners;
    }
}
