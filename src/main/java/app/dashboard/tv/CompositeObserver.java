package app.dashboard.tv;

import dashboard5.DashboardModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CompositeObserver extends j7.a_2<DashboardModel> implements k7.c_2 {
    @Override // k7.c_2
    public final void e(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Iterator it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(obj);
        }
    }
}
