/*
 * Label handler for the fragment. On an OpenStreamLabel it puts that label's blogArgs into a
 * Bundle under the key "go_to_channel" and passes the bundle, with that same key, to c0 on the
 * fragment's FragmentManager. Any other DashboardLabel is ignored.
 */
package dashboard.ui;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import dashboard5.DashboardLabel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoToChannelHandler extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public GoToChannelHandler(DashboardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DashboardLabel dashboardLabel = (DashboardLabel) obj;
        Intrinsics.checkNotNullParameter(dashboardLabel, "label");
        // Labels that are not OpenStreamLabel skip this block and just return Unit.
        if (dashboardLabel instanceof DashboardLabel.OpenStreamLabel) {
            // P().i() yields the FragmentManager that receives the bundle.
            FragmentManager fragmentManager = fragment.P().i();
            fragmentManager.c0(
                    BundleKt.bundleOf(new Pair<>("go_to_channel", ((DashboardLabel.OpenStreamLabel) dashboardLabel).blogArgs)),
                    "go_to_channel"
            );
        }

        return Unit.INSTANCE;
    }
}
