/*
 * Base for Binder callback objects that receive incoming transactions. The constructor attaches an
 * interface descriptor chosen by variant, asBinder returns the object itself, and onTransact
 * checks each call before passing it to handleTransaction. Subclasses override handleTransaction
 * to decode a code and write a reply.
 */
package play.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderCallbackStub extends Binder implements IInterface {
    /**
     * Chooses the descriptor at construction and the branch taken in onTransact.
     */
    public final int variant;

    public BinderCallbackStub(String descriptor, int variant) {
        this.variant = variant;

        // Variants 1 and 2 bind fixed callback descriptors; any other value uses the given one.
        switch (variant) {
            case 1:
                attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
                break;
            case 2:
                attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Returns false for every code unless overridden, which reports the transaction as not
     * handled.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction go to Binder first; others must carry this interface.
        switch (variant) {
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the parcel does not start
                    // with this object's descriptor, so a call with code 1 and a mismatched header
                    // never reaches handleTransaction.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // A high code that super.onTransact does not handle also ends up here.
                return handleTransaction(code, data, reply);
            case 2:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
        }
    }
}
