/*
 * Produces a Bundle on demand for the a5.c_2.b_2 interface. Id 0 delegates to l_2.f on the
 * activity. Any other id treats the activity as a k1.p_2 host: it loops until k1.p_2.j(host.i())
 * is false, dispatches ON_STOP through b and returns an empty Bundle.
 */
package androidx.activity;

import android.os.Bundle;

public final class g_2 implements a5.c_2.b_2 {
    public final int $r8$classId;
    public final l_2 this$0;

    public g_2(l_2 activity, int classId) {
        this.$r8$classId = classId;
        this.this$0 = activity;
    }

    @Override
    public final Bundle a() {
        int classId = this.$r8$classId;
        l_2 activity = this.this$0;
        switch (classId) {
            case 0:
                return l_2.f(activity);
            default:
                k1.p_2 host = (k1.p_2) activity;
                int ignored = k1.p_2.y;
                while (k1.p_2.j(host.i())) {
                }
                host.b.f(r1.j_2.a_2.ON_STOP);
                return new Bundle();
        }
    }
}
