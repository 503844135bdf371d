/*
 * Acts as a UnaryOperator over banner items that returns the stored replacement for any
 * FixedMessageState and passes every other banner item through unchanged. Both kinds give the same
 * result and differ only in the parameter name reported by the null check. The replacement is
 * checked on each apply, not when the object is constructed.
 */
package app.chat.support;

import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;

public final class FixedMessageReplacer implements UnaryOperator {
    public final int kind;
    public final ChatStore.State.BannerItem.FixedMessageState replacement;

    public FixedMessageReplacer(ChatStore.State.BannerItem.FixedMessageState replacement, int kind) {
        this.kind = kind;
        this.replacement = replacement;
    }

    @Override
    public final Object apply(Object value) {
        // Read before the switch because both branches return the same stored instance. A null
        // replacement therefore throws on the first apply, whatever the kind.
        ChatStore.State.BannerItem.FixedMessageState newFixedMessageState = this.replacement;
        switch (kind) {
            case 0: {
                ChatStore.State.BannerItem bannerItem = (ChatStore.State.BannerItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFixedMessageState, "$newFixedMessageState");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerItem, "it");
                // Example: a FixedMessageState input yields the replacement, and a RaidState input
                // is returned unchanged.
                return bannerItem instanceof ChatStore.State.BannerItem.FixedMessageState ? newFixedMessageState : bannerItem;
            }
            default: {
                ChatStore.State.BannerItem bannerItem = (ChatStore.State.BannerItem) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newFixedMessageState, "$newFixedMessage");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bannerItem, "it");
                return bannerItem instanceof ChatStore.State.BannerItem.FixedMessageState ? newFixedMessageState : bannerItem;
            }
        }
    }
}
