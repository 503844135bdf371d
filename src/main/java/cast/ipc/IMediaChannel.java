/*
 * Binder interface implemented by ControllerProxy, with listener registration, state and channel
 * getters, and an autoplay flag.
 */
package cast.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import binder.IRemoteObject;

public interface IMediaChannel extends IInterface {

    void setMediaListener(IMediaListener listener) throws RemoteException;

    void setStatusListener(IStatusListener listener) throws RemoteException;

    int getPlayState() throws RemoteException;

    IRemoteObject getChannel() throws RemoteException;

    IRemoteObject getSessionEndpoint() throws RemoteException;

    void setAutoplay(boolean status) throws RemoteException;

    void addStatusListener(IStatusListener listener) throws RemoteException;
}
