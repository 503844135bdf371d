/*
 * Binder interface implemented by BaseSessionStub. Its getters return other binder interfaces,
 * ISessionEndpoint and IMediaChannel, plus an extras Bundle.
 */
package cast.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.f_2;

public interface ICastSession extends IInterface {

    ISessionEndpoint getController() throws RemoteException;

    int getVersion() throws RemoteException;

    void registerCallback(f_2 callback) throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void release() throws RemoteException;

    IMediaChannel getSession() throws RemoteException;
}
