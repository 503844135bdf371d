/*
 * Maps a Smile to the access badge its image shows, using the smile's access record and
 * subscription price. The static instance serves as a reusable one-argument function.
 */
package app.chat.smile;

import java.math.BigDecimal;

import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Picks the access condition shown on a smile's image: free, after follow or after a paid subscription.
public final class SmileImageSelector extends Lambda implements Function1 {
    public static final SmileImageSelector instance = new SmileImageSelector(1);

    @Override
    public final Object invoke(Object obj) {
        Smile it = (Smile) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Smile.SmileAccess smileAccess = it.getAccess();
        // A missing access record or allowed access yields FREE. Only a denied smile goes on to
        // the subscription check, and a denied smile with no subscription level also yields FREE.
        if (smileAccess != null && !smileAccess.getAllowed()) {
            Smile.SmileAccess.SubscriptionLevel subscriptionLevel = smileAccess.getSubscriptionLevel();
            if (subscriptionLevel != null) {
                BigDecimal price;
                if (subscriptionLevel == null || (price = subscriptionLevel.getPrice()) == null) {
                    price = BigDecimal.ZERO;
                }
                // A null price counts as zero. For example, price 0 gives AFTER_FOLLOW and price
                // 1.50 gives AFTER_PAID_SUBSCRIBE; compareTo ignores scale, so 0.00 also counts as
                // zero.
                return price.compareTo(BigDecimal.ZERO) > 0 ? SmileItem.SmileImage.Access.AFTER_PAID_SUBSCRIBE : SmileItem.SmileImage.Access.AFTER_FOLLOW;
            }
        }
        return SmileItem.SmileImage.Access.FREE;
    }

    public SmileImageSelector(int i) {
        super(i);
    }
}
