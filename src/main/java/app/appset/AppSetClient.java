/*
 * Configures an la.c_2 client for the app set service. z names the service interface, A gives the
 * action string, and t returns the feature array from v9.f_2. r turns the binder it is handed into
 * an AppSetServiceProxy, or returns null when there is no binder.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class AppSetClient extends la.c_2 {

    public AppSetClient(Context context, Looper looper, int i, la.b_2 settings, ja.d_2 connectionCallbacks, ja.j_2 connectionFailedListener) {
        super(
            context,
            looper,
            i,
            settings,
            connectionCallbacks,
            connectionFailedListener
        );
    }

    @Override
    public final boolean B() {
        return true;
    }

    @Override
    public final int l() {
        return 212800000;
    }

    @Override
    public final IInterface r(IBinder binder) {
        // A missing binder yields no interface.
        if (binder == null) {
            return null;
        }
        // Only an object that is already an AppSetServiceProxy in this process is reused; any
        // other result, including null for a remote binder, gets wrapped in a new proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return local instanceof AppSetServiceProxy ? (AppSetServiceProxy) local : new AppSetServiceProxy(binder);
    }

    @Override
    public final Feature[] t() {
        return v9.f_2.b;
    }

    @Override
    public final String A() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final String z() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final boolean E() {
        return true;
    }
}
