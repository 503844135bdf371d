/*
 * Binder interface implemented by CastClientProxy and BaseControllerStub, covering status queries,
 * an endpoint getter and three int setters.
 */
package cast.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import binder.IRemoteObject;

public interface IControllerService extends IInterface {

    boolean isBusy() throws RemoteException;

    IRemoteObject getEndpoint() throws RemoteException;

    int getRouteCount() throws RemoteException;

    void setRetryCount(int id) throws RemoteException;

    void setVolumeLevel(int id) throws RemoteException;

    boolean isReady() throws RemoteException;

    void setMuteState(int id) throws RemoteException;

    int getStatusCode() throws RemoteException;

    boolean isConnected() throws RemoteException;
}
