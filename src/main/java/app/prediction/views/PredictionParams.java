/*
 * Bundles the three callbacks the prediction banner views call. changeExpanded receives the
 * roll-up button's current expanded state, hideBanners runs on the hide button, and onItemClick
 * runs when a touch on the banner ends. It acts as a value holder whose equality, hash and text
 * are all built from these three fields.
 */
package app.prediction.views;

import alvino.OnBooleanSettingChanged;

import alvino.OnRetryClick;

import alvino.OnScrollSettled;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PredictionParams {
    public final Function1<Boolean, Unit> changeExpanded;
    public final Function0<Unit> hideBanners;
    public final Function0<Unit> onItemClick;

    /**
     * Arguments are not in field order: the first goes to hideBanners, the second to onItemClick,
     * and the third to changeExpanded.
     */
    public PredictionParams(OnRetryClick onRetryClick, OnScrollSettled onScrollSettled, OnBooleanSettingChanged onBooleanSettingChanged) {
        this.changeExpanded = onBooleanSettingChanged;
        this.hideBanners = onRetryClick;
        this.onItemClick = onScrollSettled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictionParams)) {
            return false;
        }
        PredictionParams predictionParams = (PredictionParams) obj;
        return Intrinsics.areEqual(this.changeExpanded, predictionParams.changeExpanded) && Intrinsics.areEqual(this.hideBanners, predictionParams.hideBanners) && Intrinsics.areEqual(this.onItemClick, predictionParams.onItemClick);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31 as (changeExpanded * 31 + hideBanners) * 31 +
        // onItemClick. Every field must be non-null here, whereas equals tolerates nulls through
        // areEqual.
        return this.onItemClick.hashCode() + ((this.hideBanners.hashCode() + (this.changeExpanded.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PredictionParams(changeExpanded=" + this.changeExpanded + ", hideBanners=" + this.hideBanners + ", onItemClick=" + this.onItemClick + ")";
    }
}
