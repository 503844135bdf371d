/*
 * Carries out each DashboardLabel inside the dashboard fragment. A stream to open is handed to the
 * hosting activity as a fragment result, and success or error labels become snackbars whose text
 * is resolved from the fragment's resources. EmptyLabel falls through and nothing happens; Unit is
 * returned in every case.
 */
package dashboard5;

import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import live.vkplay.commonui.snackbars.PushSnackbarsKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentLabelHandler extends Lambda implements Function1 {

    public final DashboardFragment fragment;

	public FragmentLabelHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
	public final Object invoke(Object obj) {
        DashboardLabel dashboardLabel = (DashboardLabel) obj;
        Intrinsics.checkNotNullParameter(dashboardLabel, "label");
        boolean isOpenStream = dashboardLabel instanceof DashboardLabel.OpenStreamLabel;
        DashboardFragment dashboardFragment = this.fragment;
        if (isOpenStream) {
            // The result goes to the activity's support fragment manager despite the variable
            // name, so listeners registered there for go_to_channel receive it. requireActivity
            // throws IllegalStateException when no activity is attached.
            FragmentManager childFragmentManager = dashboardFragment.requireActivity().getSupportFragmentManager();
            Pair[] pairs = new Pair[1];
            // The bundle uses the same go_to_channel string as the key for the BlogArgs.
            pairs[0] = new Pair<>("go_to_channel", ((DashboardLabel.OpenStreamLabel) dashboardLabel).blogArgs);
            childFragmentManager.setFragmentResult("go_to_channel", BundleKt.bundleOf(pairs));
        } else if (dashboardLabel instanceof DashboardLabel.ShowSuccessLabel) {
            Resources resources = dashboardFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The ResourceString is resolved only at this point, against the fragment's current
            // Resources.
            PushSnackbarsKt.showSuccessSnackbar(dashboardFragment, ((DashboardLabel.ShowSuccessLabel) dashboardLabel).description.resolve(resources));
        } else if (dashboardLabel instanceof DashboardLabel.ShowErrorLabel) {
            Resources resources2 = dashboardFragment.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
            PushSnackbarsKt.showErrorSnackbar(dashboardFragment, ((DashboardLabel.ShowErrorLabel) dashboardLabel).description.resolve(resources2));
        }
        return Unit.INSTANCE;
    }
}
