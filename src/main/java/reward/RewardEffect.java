/*
 * Closed set of one-shot UI effects that RewardViewModel sends on its emitter. Completed is a
 * single shared instance, GoToWriteMessage carries a reward and ShowError carries a string
 * resource id. The two kinds that carry data compare, hash and print by their single field, so two
 * effects built from equal values are equal.
 */
package reward;

import app.auth.ReportFormatter;

import live.sollevel.chatapi.channelpoints.RewardApi;

public abstract class RewardEffect {

    /**
     * Stateless, so the same instance is sent every time; it keeps Object identity for equality.
     */
    public static final class Completed extends RewardEffect {
        public static final Completed INSTANCE = new Completed();
    }

    public static final class GoToWriteMessage extends RewardEffect {
        public final RewardApi.Reward reward;

        public GoToWriteMessage(RewardApi.Reward reward2) {
            // A null reward is rejected at construction, which lets hashCode call reward.hashCode
            // without a null check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reward2, "reward");
            this.reward = reward2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToWriteMessage)) {
                return false;
            }
            GoToWriteMessage goToWriteMessage = (GoToWriteMessage) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reward, goToWriteMessage.reward)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.reward.hashCode();
        }

        @Override
        public final String toString() {
            return "GoToWriteMessage(reward=" + this.reward + ")";
        }
    }

    public static final class ShowError extends RewardEffect {
        public final int resourceId;

        /**
         * No validation: any int is accepted, including zero, and equals compares the raw id.
         */
        public ShowError(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowError)) {
                return false;
            }
            ShowError showError = (ShowError) obj;
            if (this.resourceId != showError.resourceId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.resourceId);
        }

        @Override
        public final String toString() {
            return ReportFormatter.appendInt(new StringBuilder("ShowError(resourceId="), this.resourceId, ")");
        }
    }
}
