/*
 * Immutable snapshot for the dashboard view: the block list, an optional full-screen error and two
 * refresh flags. StateToModel builds one from each store State.
 */
package dashboard5;

import app.auth.HashUtils;
import java.util.List;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardModel {
    public final boolean isRefreshing;
    public final boolean isRefreshEnabled;
    public final FullScreenError fullScreenError;
    public final List<DashboardBlock> blocks;

    /**
     * The parameter order differs from the field order: blocks first, then the error, then the two
     * flags. None of them is null-checked, but hashCode needs blocks to be non-null.
     */
    public DashboardModel(List blocks, FullScreenError fullScreenError, boolean isRefreshing, boolean isRefreshEnabled) {
        this.isRefreshing = isRefreshing;
        this.isRefreshEnabled = isRefreshEnabled;
        this.fullScreenError = fullScreenError;
        this.blocks = blocks;
    }

    public FullScreenError getError() {
        return fullScreenError;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DashboardModel)) {
            return false;
        }
        DashboardModel otherDashboardModel = (DashboardModel) other;
        // All four fields take part. fullScreenError may be null on both sides, and areEqual then
        // counts the two models as equal in that field.
        return isRefreshing == otherDashboardModel.isRefreshing
                && isRefreshEnabled == otherDashboardModel.isRefreshEnabled
                && Intrinsics.areEqual(fullScreenError, otherDashboardModel.fullScreenError)
                && Intrinsics.areEqual(blocks, otherDashboardModel.blocks);
    }

    public int hashCode() {
        int result = Boolean.hashCode(isRefreshing);
        result = HashUtils.combineBoolean(isRefreshEnabled, result * 31, 31);

        FullScreenError error = fullScreenError;
        // A missing error contributes 0, so a null error and an error whose hash is 0 hash alike
        // while still comparing unequal.
        int error_result = error == null ? 0 : error.hashCode();
        result = (result + error_result) * 31;
        result = result + blocks.hashCode();
        return result;
    }

    public String toString() {
        return "Model(isRefreshing=" + isRefreshing + ", isRefreshEnabled=" + isRefreshEnabled + ", fullScreenError=" + fullScreenError + ", blocks=" + blocks + ")";
    }
}
