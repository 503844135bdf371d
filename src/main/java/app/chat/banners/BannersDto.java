/*
 * Immutable pair of an optional prediction and an optional pinned message, with equality and
 * hashing based on both values rather than on identity.
 */
package app.chat.banners;

import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import live.sollevel.models.domain.points.PredictionDto;

import kotlin.jvm.internal.Intrinsics;

public final class BannersDto {
    public final PredictionDto prediction;
    public final PinnedMessageDto pinnedMessage;

    public BannersDto(PredictionDto predictionDto, PinnedMessageDto pinnedMessageDto) {
        this.prediction = predictionDto;
        this.pinnedMessage = pinnedMessageDto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannersDto)) {
            return false;
        }
        BannersDto bannersDto = (BannersDto) other;
        // Intrinsics.areEqual is null-safe, so two null predictions or two null pins count as
        // equal.
        return Intrinsics.areEqual(this.prediction, bannersDto.prediction) && Intrinsics.areEqual(this.pinnedMessage, bannersDto.pinnedMessage);
    }

    @Override
    public final int hashCode() {
        PredictionDto predictionDto = this.prediction;
        // A null field hashes as 0. For example, a prediction hashing to 5 with a null pin gives
        // 5*31+0 = 155.
        int hashCode = (predictionDto == null ? 0 : predictionDto.hashCode()) * 31;
        PinnedMessageDto pinnedMessageDto = this.pinnedMessage;
        return hashCode + (pinnedMessageDto != null ? pinnedMessageDto.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BannersDto(prediction=" + this.prediction + ", pinnedMessage=" + this.pinnedMessage + ")";
    }
}
