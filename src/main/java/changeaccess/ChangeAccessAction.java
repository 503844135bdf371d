/*
 * Actions that the change-access view model sends to the fragment; the only kind,
 * SelectSubscriptionLevel, carries the level the user picked.
 */
package changeaccess;

import kotlin.jvm.internal.Intrinsics;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;

public abstract class ChangeAccessAction {

    /**
     * Value type: two instances are equal when their levels are equal, and hashCode comes from the
     * level alone, which keeps it consistent with equals.
     */
    public static final class SelectSubscriptionLevel extends ChangeAccessAction {
        public final SubscriptionLevelForContent level;

        public SelectSubscriptionLevel(SubscriptionLevelForContent subscriptionLevelForContent) {
            // A null level throws here, so hashCode can call level.hashCode with no null check.
            Intrinsics.checkNotNullParameter(subscriptionLevelForContent, "level");
            this.level = subscriptionLevelForContent;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectSubscriptionLevel)) {
                return false;
            }
            SelectSubscriptionLevel selectSubscriptionLevel = (SelectSubscriptionLevel) obj;
            return Intrinsics.areEqual(this.level, selectSubscriptionLevel.level);
        }

        @Override
        public final int hashCode() {
            return this.level.hashCode();
        }

        @Override
        public final String toString() {
            return "SelectSubscriptionLevel(level=" + this.level + ')';
        }
    }
}
