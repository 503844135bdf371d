package dashboard.ui2;

import android.view.ViewGroup;
import androidx.datastore.preferences.protobuf.f_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless instance. The argument must be a ViewGroup or the cast throws.
 */
public final class DashboardItemParentFactory extends Lambda implements Function1 {

    public static final DashboardItemParentFactory INSTANCE = new DashboardItemParentFactory(1);

    public DashboardItemParentFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object parent) {
        return f_2.k((ViewGroup) parent, "parent", "from(parent.context)");
    }

}
