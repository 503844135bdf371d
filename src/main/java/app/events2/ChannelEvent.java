/*
 * Defines the values that ChannelEventStore emits: an abstract base with five final nested types.
 * Each wraps one payload: a balance change, a pending bonus, a prediction, a viewer count or a
 * user channel message. The base has no members, so a consumer tells events apart only by their
 * type. Each type gets value semantics from its payload: equals compares payloads, hashCode is the
 * payload's hash, and toString prints the type name with the payload.
 */
package app.events2;

import com.dravotra.core.auth.ResponseUserChannelMessageDto;

import live.sollevel.models.data.records.PendingBonus;
import live.sollevel.models.domain.event.BalanceChange;
import live.sollevel.models.domain.points.PredictionDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no fields or methods, so all data lives in the nested subclasses.
 */
public abstract class ChannelEvent {

    public static final class BalanceChanged extends ChannelEvent {
        public final BalanceChange balanceChange;

        public BalanceChanged(BalanceChange change) {
            // A null change throws here, which lets hashCode call balanceChange.hashCode() without
            // a null check.
            Intrinsics.checkNotNullParameter(change, "balanceChange");
            this.balanceChange = change;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BalanceChanged)) return false;
            // Matches only another BalanceChanged, and areEqual defers to the payload's own
            // equals, so equality is as strict as BalanceChange defines it.
            return Intrinsics.areEqual(balanceChange, ((BalanceChanged) obj).balanceChange);
        }

        @Override
        public final int hashCode() {
            return balanceChange.hashCode();
        }

        @Override
        public final String toString() {
            return "BalanceChanged(balanceChange=" + balanceChange + ")";
        }
    }
    public static final class BonusPending extends ChannelEvent {
        public final PendingBonus pendingBonus;

        public BonusPending(PendingBonus pendingBonus) {
            // The same non-null rule applies here, because hashCode dereferences the payload.
            Intrinsics.checkNotNullParameter(pendingBonus, "pendingBonus");
            this.pendingBonus = pendingBonus;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof BonusPending)) return false;
            return Intrinsics.areEqual(pendingBonus, ((BonusPending) obj).pendingBonus);
        }

        @Override
        public final int hashCode() {
            return pendingBonus.hashCode();
        }

        @Override
        public final String toString() {
            return "BonusPending(pendingBonus=" + pendingBonus + ")";
        }
    }
    public static final class EventPrediction extends ChannelEvent {
        public final PredictionDto predictionDto;

        public EventPrediction(PredictionDto predictionDto) {
            Intrinsics.checkNotNullParameter(predictionDto, "predictionDto");
            this.predictionDto = predictionDto;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof EventPrediction)) return false;
            return Intrinsics.areEqual(predictionDto, ((EventPrediction) obj).predictionDto);
        }

        @Override
        public final int hashCode() {
            return predictionDto.hashCode();
        }

        @Override
        public final String toString() {
            return "EventPrediction(predictionDto=" + predictionDto + ")";
        }
    }

    public static final class UpdateCountViewers extends ChannelEvent {
        /**
         * A primitive, so no null check is needed, and any long, negative or zero, is stored as
         * given.
         */
        public final long countViewers;

        public UpdateCountViewers(long countViewers) {
            this.countViewers = countViewers;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UpdateCountViewers)) return false;
            return countViewers == ((UpdateCountViewers) obj).countViewers;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high 32 bits into the low 32 bits, so a count of 5 hashes to
            // 5.
            return Long.hashCode(countViewers);
        }

        @Override
        public final String toString() {
            return "UpdateCountViewers(countViewers=" + countViewers + ")";
        }
    }

    public static final class HandleUserChannelMessage extends ChannelEvent {
        public final ResponseUserChannelMessageDto userChannelMessage;

        public HandleUserChannelMessage(ResponseUserChannelMessageDto userChannelMessageDto) {
            Intrinsics.checkNotNullParameter(userChannelMessageDto, "userChannelMessageDto");
            this.userChannelMessage = userChannelMessageDto;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof HandleUserChannelMessage)) return false;
            return Intrinsics.areEqual(userChannelMessage, ((HandleUserChannelMessage) obj).userChannelMessage);
        }

        @Override
        public final int hashCode() {
            return userChannelMessage.hashCode();
        }

        @Override
        public final String toString() {
            return "HandleUserChannelMessage(userChannelMessageDto=" + userChannelMessage + ")";
        }
    }

}
