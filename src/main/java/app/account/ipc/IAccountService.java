/*
 * Remote account-service interface that hands out an AccountAccessor and a version number; either
 * call may throw RemoteException.
 */
package app.account.ipc;

import com.google.android.gms.common.internal.AccountAccessor;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountService extends IInterface {

    AccountAccessor getAccountAccessor() throws RemoteException;
    int getVersion() throws RemoteException;
}
