/*
 * Binder proxy whose queryEnabled sends a token-prefixed request as transaction 7 and turns the
 * single int in the reply into a boolean.
 */
package app.account.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import app.remote.binder.RemoteServiceProxy;
import play.callback.CallbackConstants;

/** Binder proxy for single-boolean account-service queries. */
public final class BooleanQueryProxy extends RemoteServiceProxy implements AccountServiceApi {

    public BooleanQueryProxy(IBinder binder, String descriptor, int volatility) {
        super(binder, descriptor, volatility);
    }

    @Override
    public boolean queryEnabled() throws RemoteException {
        Parcel reply = transactAndRead(newRequestWithToken(), 7);
        int flag = CallbackConstants.FLAG;
        // Any nonzero int counts as true; only 0 gives false.
        boolean value = reply.readInt() != 0;
        reply.recycle();
        return value;
    }
}
