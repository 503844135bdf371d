package app.progress.views;

import app.auth.ReportFormatter;
import app.auth.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for one campaign box. Equality covers all five fields.
 */
public final class BoxItem {

    public final int campaignId;
    public final String title;
    public final String icon;
    public final BoxStatus status;

    public final int percent;

    /** The campaign's progress as the server counts it, and the goal it counts up to (0 where not known); equality covers them too. */
    public int current;
    public int goal;

    /**
     * Only title and icon are passed to Intrinsics.checkNotNullParameter; status is stored as given.
     */
    public BoxItem(int campaignId, String title, String icon, BoxStatus status, int percent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.campaignId = campaignId;
        this.title = title;
        this.icon = icon;
        this.status = status;
        this.percent = percent;
    }

    /** A box at current of goal: the indicator's percent is the part of the goal reached. */
    public BoxItem(int campaignId, String title, String icon, BoxStatus status, int current, int goal) {
        this(campaignId, title, icon, status, goal > 0 ? current * 100 / goal : 0);
        this.current = current;
        this.goal = goal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxItem)) {
            return false;
        }
        BoxItem boxItem = (BoxItem) other;
        if (this.campaignId != boxItem.campaignId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, boxItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, boxItem.icon)) {
            return false;
        }
        if (this.status != boxItem.status) {
            return false;
        }
        if (this.current != boxItem.current || this.goal != boxItem.goal) {
            return false;
        }
        return this.percent == boxItem.percent;
    }

    /**
     * Hashes the same fields that equals compares, folding each in with the multiplier 31, so
     * equal items hash equal. It calls status.hashCode(), so status must be non-null here.
     */
    public final int hashCode() {
        return Integer.hashCode(this.percent) + ((this.status.hashCode() + HashUtils.combineString(this.icon, HashUtils.combineString(this.title, Integer.hashCode(this.campaignId) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxItem(campaignId=");
        sb.append(this.campaignId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", percent=");
        return ReportFormatter.appendInt(sb, this.percent, ")");
    }
}
