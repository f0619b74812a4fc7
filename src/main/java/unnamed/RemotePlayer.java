/*
 * Remote interface, used over Java RMI, whose resume, stop and id lookup each can throw
 * RemoteException.
 */
package unnamed;

import java.rmi.RemoteException;

public interface RemotePlayer extends RemoteTemplateModel {
    public void resume() throws RemoteException;

    public void stop() throws RemoteException;

    public long getId() throws RemoteException;
}
