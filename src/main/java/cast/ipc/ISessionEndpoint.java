/*
 * Binder interface with one remote getter, returned by ICastSession.getController.
 */
package cast.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import binder.IRemoteObject;

public interface ISessionEndpoint extends IInterface {

    IRemoteObject getSessionInfo() throws RemoteException;
}
