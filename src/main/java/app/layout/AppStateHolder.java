package app.layout;

import kotlin.jvm.internal.Intrinsics;

import live.boosty.domain.stream.chat.quavilia.BanType;
import live.sollevel.models.data.stream.BanDto;

public final class AppStateHolder {
    /**
     * A permanent ban is BAN; a temporary one is TIMEOUT_BY_STREAM when the stream set it, else
     * TIMEOUT. A ban that is neither gives null.
     */
    public static BanType getBanType(BanDto ban) {
        Intrinsics.checkNotNullParameter(ban, "<this>");
        if (Intrinsics.areEqual(ban.isPermanent(), Boolean.TRUE)) {
            return BanType.BAN;
        }
        if (Intrinsics.areEqual(ban.isTemporary(), Boolean.TRUE)) {
            return Intrinsics.areEqual(ban.isByStream(), Boolean.TRUE) ? BanType.TIMEOUT_BY_STREAM : BanType.TIMEOUT;
        }
        return null;
    }
}
