/*
 * Acts as a UnaryOperator that swaps the banner item of one subtype for a stored replacement and
 * returns every other banner item unchanged. The kind chosen at construction picks the subtype to
 * match. Kind 0 matches fixed messages, kind 1 matches predictions, and any other kind matches
 * raids. Because apply casts the replacement to that subtype, the replacement must be an instance
 * of it.
 */
package app.chat.support;

import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;

public final class BannerItemReplacer implements UnaryOperator {
    public final ChatStore.State.BannerItem replacement;
    /**
     * Fixed at construction, so one instance always applies the same matching rule on every call.
     */
    public final int kind;

    public BannerItemReplacer(ChatStore.State.BannerItem replacement, int kind) {
        this.kind = kind;
        this.replacement = replacement;
    }

    @Override
    public final Object apply(Object value) {
        ChatStore.State.BannerItem bannerItem;
        switch (kind) {
            case 0: {
                ChatStore.State.BannerItem.FixedMessageState newFixedMessage = (ChatStore.State.BannerItem.FixedMessageState) this.replacement;
                bannerItem = (ChatStore.State.BannerItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFixedMessage, "$newFixedMessage");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerItem, "it");
                // Example: with kind 0, a FixedMessageState input returns the stored replacement,
                // while a PredictionState input comes back as is.
                return bannerItem instanceof ChatStore.State.BannerItem.FixedMessageState ? newFixedMessage : bannerItem;
            }
            case 1: {
                ChatStore.State.BannerItem.PredictionState newPredictionState = (ChatStore.State.BannerItem.PredictionState) this.replacement;
                bannerItem = (ChatStore.State.BannerItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPredictionState, "$newPredictionState");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerItem, "it");
                return bannerItem instanceof ChatStore.State.BannerItem.PredictionState ? newPredictionState : bannerItem;
            }
            // Every kind other than 0 and 1 lands here, so kind 2 and kind -1 both treat the
            // replacement as a RaidState. The cast throws ClassCastException if the replacement is
            // some other non-null subtype.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ChatStore.State.BannerItem.RaidState) this.replacement, "$newRaid");
                ChatStore.State.BannerItem raid = (ChatStore.State.BannerItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(raid, "it");
                return raid instanceof ChatStore.State.BannerItem.RaidState ? (ChatStore.State.BannerItem.RaidState) this.replacement : raid;
            }
        }
    }
}
