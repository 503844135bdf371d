/*
 * Value holder for the three raid banner callbacks, invoked by the cancel button, the action
 * button and the touch listener. Equality compares each callback through its own equals, and the
 * hash is built from the same three fields, so equal instances hash alike.
 */
package app.ui.viewholders;

import alvino.RaidActionClick;
import alvino.RaidCancelClick;
import alvino.RaidItemClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RaidParams {
    public final Function0<Unit> actionRaid;
    public final Function0<Unit> cancelRaid;
    public final Function0<Unit> onItemClick;

    public RaidParams(RaidCancelClick cancelRaid, RaidActionClick actionRaid, RaidItemClick onItemClick) {
        this.cancelRaid = cancelRaid;
        this.actionRaid = actionRaid;
        this.onItemClick = onItemClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaidParams)) {
            return false;
        }
        RaidParams raidParams = (RaidParams) obj;
        return Intrinsics.areEqual(this.cancelRaid, raidParams.cancelRaid) && Intrinsics.areEqual(this.actionRaid, raidParams.actionRaid) && Intrinsics.areEqual(this.onItemClick, raidParams.onItemClick);
    }

    public final int hashCode() {
        // Folds cancelRaid, then actionRaid, then onItemClick with factor 31. For hashes c, a and
        // o the result is (c*31 + a)*31 + o, with int overflow wrapping.
        return this.onItemClick.hashCode() + (this.actionRaid.hashCode() + this.cancelRaid.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "RaidParams(cancelRaid=" + this.cancelRaid + ", actionRaid=" + this.actionRaid + ", onItemClick=" + this.onItemClick + ")";
    }
}
