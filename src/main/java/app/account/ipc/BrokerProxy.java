package app.account.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import parcels.ParcelCreator;

/** Binder proxy for the `IGmsServiceBroker` interface. */
public final class BrokerProxy implements IInterface {

    public final IBinder remote;

    public BrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Sends transaction 46 with `request` to the broker; the reply is delivered
     * back through `callback`.
     */
    public void getServiceFromBroker(AccountCallbackBinder callback, AgreementFragment request) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The token must be written first because the remote stub checks it before reading
                // the rest.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callback);
                // 1 marks a non-null request ahead of its fields.
                data.writeInt(1);
                ParcelCreator.write(request, data, 0);
                remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // RemoteException is rethrown unchecked, so callers see it without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
