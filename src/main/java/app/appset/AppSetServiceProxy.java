/*
 * Pairs the app set service binder with its fixed interface descriptor. asBinder returns that same
 * binder, and the proxy sends no transactions itself.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public AppSetServiceProxy(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
