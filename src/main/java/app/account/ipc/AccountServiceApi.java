/*
 * Callers must handle RemoteException, which the binder raises when the call to the service fails.
 */
package app.account.ipc;

import android.os.RemoteException;

/** The account service's boolean query, answered over binder (BooleanQueryProxy on the client side). */
public interface AccountServiceApi {
    boolean queryEnabled() throws RemoteException;
}
