/*
 * Subclass of la.c_2 that supplies, through overrides, the cast service bind action, the
 * ICastService interface descriptor, the y9.g_2.e feature array and a fixed integer. It also turns
 * a bound IBinder into a j_2 interface object.
 */
package app.cast;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.cast.j_2;

public final class CastClientImpl extends la.c_2 {
    public CastClientImpl(Context context, Looper looper, int serviceId, la.b_2 settings, ja.d_2 callbacks, ja.j_2 listener) {
        super(context, looper, serviceId, settings, callbacks, listener);
    }

    @Override
    public final String A() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final String z() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final Feature[] t() {
        return y9.g_2.e;
    }

    @Override
    public final int l() {
        return 12451000;
    }

    /**
     * A null binder gives null. queryLocalInterface returns a same-process object registered under
     * the descriptor, and that object is reused when it is a j_2. Any other result, including null
     * for a remote binder, gives a new j_2 that wraps the binder with the same descriptor string
     * that z returns.
     */
    @Override
    public final IInterface r(IBinder binder) {
        j_2 service;
        if (binder == null) {
            service = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            if (localInterface instanceof j_2) {
                service = (j_2) localInterface;
            } else {
                service = new j_2(binder, "com.google.android.gms.cast.internal.ICastService");
            }
        }
        return service;
    }
}
