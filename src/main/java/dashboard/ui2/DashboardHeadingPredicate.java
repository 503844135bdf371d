/*
 * Claims a dashboard list item for the heading delegate only when it is a DashboardBlock.Heading.
 * The list must be non-null, and the position is read as a Number but not used.
 */
package dashboard.ui2;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class DashboardHeadingPredicate extends Lambda implements Function3 {
    @Override
    public Object invoke(Object obj, Object list, Object num) {
        List items = (List) list;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return obj instanceof DashboardBlock.Heading;
    }

    public DashboardHeadingPredicate(int arity) {
        super(arity);
    }
}
