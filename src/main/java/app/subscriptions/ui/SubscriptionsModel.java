/*
 * Immutable view model for the subscriptions screen, with value semantics. equals compares all six
 * fields, hashCode mixes them in the same order, and toString prints each one. The state mapper
 * builds it and the view delegate renders it.
 */
package app.subscriptions.ui;

import app.auth.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import search.ResourceStrings;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

import java.util.List;

public final class SubscriptionsModel {
    /**
     * Null when the block list should show. A non-null value hides the list and shows the error
     * view instead.
     */
    public final FullScreenError fullScreenError;
    /**
     * As built by the state mapper, false while any block in the list is still a loading block.
     */
    public final boolean isRefreshEnabled;
    public final boolean isRefreshing;
    public final List<SubscriptionsBlock> blocks;
    public final boolean noSubscriptions;
    public final boolean userAuthorized;

    /**
     * Parameter order differs from field order, with isRefreshing first, and callers pass the
     * flags in this order.
     */
    public SubscriptionsModel(
            boolean isRefreshing,
            boolean isRefreshEnabled,
            FullScreenError fullScreenError,
            List<? extends SubscriptionsBlock> list,
            boolean isUserAuthorized,
            boolean isNoSubscriptions
    ) {
        this.isRefreshing = isRefreshing;
        this.isRefreshEnabled = isRefreshEnabled;
        this.fullScreenError = fullScreenError;
        // The list is stored as passed, with no copy made.
        this.blocks = (List<SubscriptionsBlock>) list;
        this.userAuthorized = isUserAuthorized;
        this.noSubscriptions = isNoSubscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionsModel)) {
            return false;
        }
        SubscriptionsModel model = (SubscriptionsModel) obj;
        return this.isRefreshing == model.isRefreshing &&
                this.isRefreshEnabled == model.isRefreshEnabled &&
                Intrinsics.areEqual(this.fullScreenError, model.fullScreenError) &&
                Intrinsics.areEqual(this.blocks, model.blocks) &&
                this.userAuthorized == model.userAuthorized &&
                this.noSubscriptions == model.noSubscriptions;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running result with multiplier 31. A null error contributes
        // 0.
        int result = Boolean.hashCode(this.isRefreshing) * 31;
        result = HashUtils.combine(this.isRefreshEnabled, result, 31);
        FullScreenError fullScreenError = this.fullScreenError;
        result = (result + (fullScreenError == null ? 0 : fullScreenError.hashCode())) * 31;
        result = ResourceStrings.combineList(this.blocks, result, 31);
        result = HashUtils.combine(this.userAuthorized, result, 31);
        return Boolean.hashCode(this.noSubscriptions) + result;
    }

    @Override
    public final String toString() {
        // The printed name is Model, not SubscriptionsModel.
        return "Model(isRefreshing=" + this.isRefreshing + ", isRefreshEnabled=" + this.isRefreshEnabled
                + ", fullScreenError=" + this.fullScreenError + ", blocks=" + this.blocks
                + ", userAuthorized=" + this.userAuthorized + ", noSubscriptions=" + this.noSubscriptions + ")";
    }
}
