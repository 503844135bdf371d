/*
 * Carries out dashboard labels on the fragment. It opens a channel or the side bar by posting
 * fragment results on the activity's fragment manager, and shows success or error snackbars. Any
 * label not handled here is ignored.
 */
package app.dashboard.tv;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import dashboard5.DashboardLabel;
import kotlin.Pair;
import kotlin.Unit;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelActionHandler extends Lambda implements Function1 {
    public final DashboardTvFragment fragment;

    public LabelActionHandler(DashboardTvFragment dashboardTvFragment) {
        super(1);
        this.fragment = dashboardTvFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DashboardLabel dashboardLabel = (DashboardLabel) obj;
        Intrinsics.checkNotNullParameter(dashboardLabel, "label");
        boolean z = dashboardLabel instanceof DashboardLabel.OpenStreamLabel;
        DashboardTvFragment dashboardTvFragment = this.fragment;
        if (z) {
            // requireActivity throws if the fragment is not attached, so labels must arrive while
            // it is attached.
            FragmentManager i = dashboardTvFragment.requireActivity().getSupportFragmentManager();
            Pair[] pairArr = new Pair[1];
            // The blog args travel under the go_to_channel key, and the same string is passed
            // alongside the bundle.
            pairArr[0] = new Pair("go_to_channel", ((DashboardLabel.OpenStreamLabel) dashboardLabel).blogArgs);
            i.setFragmentResult("go_to_channel", BundleKt.bundleOf(pairArr));
        } else if (dashboardLabel instanceof DashboardLabel.EmptyLabel) {
            // The side bar needs only the OPEN_SIDE_BAR key, so an empty bundle is posted.
            dashboardTvFragment.requireActivity().getSupportFragmentManager().setFragmentResult("OPEN_SIDE_BAR", new Bundle(0));
        } else if (dashboardLabel instanceof DashboardLabel.ShowSuccessLabel) {
            DashboardLabel.ShowSuccessLabel showSuccessLabel = (DashboardLabel.ShowSuccessLabel) dashboardLabel;
            // Fragment.getResources also needs an attached fragment. The description is resolved
            // into text from these resources before the snackbar is shown.
            Resources resources = dashboardTvFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            PushSnackbarsKt.showSuccess(dashboardTvFragment, showSuccessLabel.description.resolve(resources));
        } else if (dashboardLabel instanceof DashboardLabel.ShowErrorLabel) {
            DashboardLabel.ShowErrorLabel showErrorLabel = (DashboardLabel.ShowErrorLabel) dashboardLabel;
            Resources resources2 = dashboardTvFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            // Same path as success, but through the error snackbar.
            PushSnackbarsKt.showError(dashboardTvFragment, showErrorLabel.description.resolve(resources2));
        }
        return Unit.INSTANCE;
    }
}
