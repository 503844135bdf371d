package app.layout;

import kotlin.jvm.internal.Intrinsics;

import app.progress.views.BoxItem;
import app.progress.views.BoxStatus;
import live.boosty.domain.stream.chat.quavilia.BanType;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.models.domain.boxes.Product;
import live.sollevel.models.data.stream.BanDto;
import live.sollevel.models.data.ban.BanInfoDto;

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

    /**
     * The same kinds for the ban the chat state holds: BAN when permanent, TIMEOUT_BY_STREAM or
     * TIMEOUT when temporary, else null.
     */
    public static BanType toBanType(BanInfoDto ban) {
        Intrinsics.checkNotNullParameter(ban, "<this>");
        if (Intrinsics.areEqual(ban.isPermanent(), Boolean.TRUE)) {
            return BanType.BAN;
        }
        if (Intrinsics.areEqual(ban.isTemporary(), Boolean.TRUE)) {
            return Intrinsics.areEqual(ban.isByStream(), Boolean.TRUE) ? BanType.TIMEOUT_BY_STREAM : BanType.TIMEOUT;
        }
        return null;
    }

    /**
     * A box shows its campaign's first product (callers pass only campaigns with products) and the
     * campaign's progress of its goal. A box just received is GET, a reached goal READY, else PROGRESS.
     */
    public static BoxItem toBoxItem(CampaignData campaign, boolean boxReceived) {
        Intrinsics.checkNotNullParameter(campaign, "<this>");
        Product product = campaign.getProducts().get(0);
        BoxStatus status = boxReceived ? BoxStatus.GET : campaign.isGoalReached() ? BoxStatus.READY : BoxStatus.PROGRESS;
        return new BoxItem(campaign.getId(), product.getTitle(), product.getLogo(), status, campaign.getCurrentProgress(), campaign.getGoal());
    }
}
