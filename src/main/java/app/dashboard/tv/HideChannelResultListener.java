/*
 * Handles the fragment result from the channel options dialog. It reads an OptionActions
 * parcelable stored under the result key itself. A hide action opens a confirm alert for that
 * channel, and a cancel action goes back. Any other value, or a missing one, does nothing.
 */
package app.dashboard.tv;

import android.os.Build;
import android.os.Bundle;

import compat.BundleParcels;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.presentation.chooseOptions.content.HideChannelActions$Hide;
import live.sollevel.models.presentation.chooseOptions.content.OptionActions;
import dh.Unit;
import qh.Function2;
import rh.Intrinsics;
import rh.Lambda;

public final class HideChannelResultListener extends Lambda implements Function2 {
    public final DashboardTvFragment fragment;

    public HideChannelResultListener(DashboardTvFragment dashboardTvFragment) {
        super(2);
        this.fragment = dashboardTvFragment;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // On API 33 and above, the read goes through the compat helper. Below that, the untyped
        // getParcelable is used and anything that is not an OptionActions becomes null.
        if (Build.VERSION.SDK_INT >= 33) {
            obj3 = BundleParcels.getParcelable(bundle, str);
        } else {
            Object obj4 = bundle.getParcelable(str);
            obj3 = !(obj4 instanceof OptionActions) ? null : obj4;
        }
        OptionActions optionActions = (OptionActions) obj3;
        if (optionActions instanceof HideChannelActions$Hide) {
            // Passes the channel id and name into the alert event.
            this.fragment.requirePresenter().dispatch(new DashboardStore.Event.OpenHideChannelAlertEvent(((HideChannelActions$Hide) optionActions).channelId, ((HideChannelActions$Hide) optionActions).channelName));
        } else if (optionActions instanceof OptionActions.Cancel) {
            // Cancel only dispatches BackEvent.
            this.fragment.requirePresenter().dispatch(DashboardStore.Event.BackEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
