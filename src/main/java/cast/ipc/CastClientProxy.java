/*
 * Implements IControllerService as a binder client. Each call writes its arguments into the Parcel
 * from A() and sends it with a numeric code. Calls that return a value use B, read the result from
 * the Parcel it returns and then recycle it. Calls with no result use E. The codes and write order
 * must match the receiving side, or the remote end reads the wrong call.
 */
package cast.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.IRemoteObject;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.h0_2;

public final class CastClientProxy extends a_2 implements IControllerService {

    @Override
    public final IRemoteObject getEndpoint() throws RemoteException {
        // The binder must be read before recycling, because a recycled Parcel must not be read
        // again.
        Parcel reply = B(A(), 1);
        IRemoteObject endpoint = IRemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return endpoint;
    }

    @Override
    public final int getRouteCount() throws RemoteException {
        Parcel reply = B(A(), 18);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getStatusCode() throws RemoteException {
        Parcel reply = B(A(), 17);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final boolean isBusy() throws RemoteException {
        Parcel reply = B(A(), 9);
        int marker = h0_2.a;
        // Booleans travel as ints, so any nonzero reply counts as true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        Parcel reply = B(A(), 6);
        int marker = h0_2.a;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel reply = B(A(), 5);
        int marker = h0_2.a;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final void setMuteState(int id) throws RemoteException {
        Parcel request = A();
        // Only this setter forwards its argument into the Parcel.
        request.writeInt(id);
        E(request, 13);
    }

    @Override
    public final void setRetryCount(int count) throws RemoteException {
        Parcel request = A();
        request.writeInt(2151);
        E(request, 12);
    }

    @Override
    public final void setVolumeLevel(int id) throws RemoteException {
        Parcel request = A();
        request.writeInt(2153);
        E(request, 15);
    }

    public CastClientProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
