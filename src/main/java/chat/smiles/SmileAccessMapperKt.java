/*
 * Maps a smile's access data to the access type shown on its image. Anything missing, or access
 * already allowed, is free. Otherwise a positive subscription price means paid, and any other
 * price means follow.
 */
package chat.smiles;

import java.math.BigDecimal;

import live.vkplay.models.domain.smile.Smile;
import live.vkplay.models.domain.smile.SmileItem;

public final class SmileAccessMapperKt {
    public static final SmileItem.SmileImage.AccessType resolveAccess(Smile.SmileAccess smileAccess) {
        if (smileAccess == null) {
            return SmileItem.SmileImage.AccessType.FREE;
        }
        if (smileAccess.allowed) {
            return SmileItem.SmileImage.AccessType.FREE;
        }
        Smile.SmileAccess.SubscriptionLevel subscriptionLevel = smileAccess.subscriptionLevel;
        if (subscriptionLevel == null) {
            return SmileItem.SmileImage.AccessType.FREE;
        }
        BigDecimal price = subscriptionLevel.price;
        // A null price counts as zero. compareTo ignores scale, so a price of 0.00 gives
        // AFTER_FOLLOW, and a price of 4.99 gives AFTER_PAID_SUBSCRIBE.
        if (price == null) {
            price = BigDecimal.ZERO;
        }
        return price.compareTo(BigDecimal.ZERO) > 0 ? SmileItem.SmileImage.AccessType.AFTER_PAID_SUBSCRIBE : SmileItem.SmileImage.AccessType.AFTER_FOLLOW;
    }
}
