/*
 * Implements ICastRouter as a binder client. Intents are written with h0_2.c ahead of any int
 * arguments, and replies are read and then recycled before returning. disconnect and reconnect
 * send an empty request through E and read no reply.
 */
package cast.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.h0_2;

public final class CastSessionProxy extends a_2 implements ICastRouter {

    @Override
    public final int onServiceResult(int requestCode, int resultCode, Intent data) throws RemoteException {
        Parcel request = A();
        // The Intent goes first, before requestCode and resultCode, so the wire order differs from
        // the parameter order, and the receiving side must read it the same way.
        h0_2.c(request, data);
        request.writeInt(requestCode);
        request.writeInt(resultCode);
        Parcel reply = B(request, 2);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void disconnect() throws RemoteException {
        E(A(), 1);
    }

    @Override
    public final IBinder resolveService(Intent intent) throws RemoteException {
        Parcel request = A();
        h0_2.c(request, intent);
        Parcel reply = B(request, 3);
        // Returns the raw binder, unlike the proxies that wrap replies with
        // IRemoteObject.Stub.asInterface.
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

    @Override
    public final void reconnect() throws RemoteException {
        E(A(), 4);
    }

    public CastSessionProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
