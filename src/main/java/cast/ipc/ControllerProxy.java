/*
 * Implements IMediaChannel as a binder client. Getters send an empty request through B and read an
 * int or a binder wrapped as IRemoteObject. Setters and listener registrations write their
 * argument and send it through E without reading a reply.
 */
package cast.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.IRemoteObject;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.h0_2;

public final class ControllerProxy extends a_2 implements IMediaChannel {

    @Override
    public final int getPlayState() throws RemoteException {
        Parcel reply = B(A(), 8);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IRemoteObject getChannel() throws RemoteException {
        Parcel reply = B(A(), 1);
        // The reply binder is wrapped as IRemoteObject before the Parcel is recycled.
        IRemoteObject channel = IRemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return channel;
    }

    @Override
    public final IRemoteObject getSessionEndpoint() throws RemoteException {
        Parcel reply = B(A(), 7);
        IRemoteObject endpoint = IRemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return endpoint;
    }

    @Override
    public final void setAutoplay(boolean status) throws RemoteException {
        Parcel request = A();
        int marker = h0_2.a;
        // A leading int 1 is written before the flag, and the flag itself is encoded as 0 or 1.
        request.writeInt(1);
        request.writeInt(status ? 1 : 0);
        E(request, 6);
    }

    @Override
    public final void setMediaListener(IMediaListener listener) throws RemoteException {
        Parcel request = A();
        // The three listener calls write the listener the same way and differ only in the code
        // sent.
        h0_2.d(request, listener);
        E(request, 4);
    }

    @Override
    public final void setStatusListener(IStatusListener listener) throws RemoteException {
        Parcel request = A();
        h0_2.d(request, listener);
        E(request, 3);
    }

    @Override
    public final void addStatusListener(IStatusListener listener) throws RemoteException {
        Parcel request = A();
        h0_2.d(request, listener);
        E(request, 2);
    }

    public ControllerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
