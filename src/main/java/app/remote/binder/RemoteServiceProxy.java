/*
 * Wraps a remote IBinder and its interface descriptor so subclasses can make synchronous binder
 * calls. A caller obtains a request parcel that already carries the interface token, writes its
 * arguments, then passes it with a transaction code to one of the transact methods, each of which
 * recycles the request in a finally block. Methods that return the reply leave reading and
 * recycling it to the caller; transactAndDiscard recycles the reply itself.
 */
package app.remote.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    // The int argument is not used.
    public RemoteServiceProxy(IBinder remote, String descriptor, int i) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Callers must write their arguments after the token and hand the parcel to a transact method,
     * which takes ownership and recycles it.
     */
    public final Parcel obtainParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final Parcel callRemote(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call; readException rethrows any exception the
            // remote side wrote into the reply.
            this.remote.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public final Parcel newRequestWithToken() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Same flow as callRemote, but checked exceptions such as RemoteException escape through
     * rethrowUnchecked without being declared.
     */
    public final Parcel transactAndReadUnchecked(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final void transactAndDiscard(Parcel parcel, int i) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(i, parcel, reply, 0);
                reply.readException();
            } finally {
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws the given throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** callRemote under the name the binder proxies (account, dynamite loader) call it by. */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        return callRemote(parcel, i);
    }
}
