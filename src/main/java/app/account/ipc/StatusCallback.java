/*
 * Holds one pending status result for a client and reports its outcome. dispatch routes by
 * errorCode: zero with isAvailable true does nothing, zero with isAvailable false reports code 8,
 * and any other code reports that code with the extras' pending intent. release clears the result
 * and drops this object from the client's callbacks.
 */
package app.account.ipc;

import android.app.PendingIntent;
import android.os.Bundle;
import connection.ParcelableBase;

public abstract class StatusCallback {

    /**
     * The constructor sets owner and client to the same object.
     */
    public final ListClickAction owner;
    public final int errorCode;
    public final Bundle extras;
    public final ListClickAction client;
    public Object result;
    public boolean done;

    public StatusCallback(ListClickAction client, int errorCode, Bundle extras) {
        this.client = client;
        this.result = Boolean.TRUE;
        this.owner = client;
        this.done = false;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract void onComplete(ParcelableBase connectionResult);

    public abstract boolean isAvailable();

    public final void dispatch() {
        ListClickAction client = this.client;
        if (errorCode == 0) {
            if (!isAvailable()) {
                client.notifyResult(1, null);
                onComplete(new ParcelableBase(8, null));
                return;
            }
            return;
        }
        client.notifyResult(1, null);
        PendingIntent pendingIntent = null;
        Bundle bundle = this.extras;
        if (bundle != null) {
            // The pending intent comes only from the "pendingIntent" extra; it stays null when
            // extras is null or lacks that key.
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        }
        onComplete(new ParcelableBase(errorCode, pendingIntent));
    }

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    public final void release() {
        clearResult();
        ListClickAction owner = this.owner;
        // The removal locks the shared callbacks collection itself, separately from the lock on
        // this object that clearResult takes.
        synchronized (owner.callbacks) {
            owner.callbacks.remove(this);
        }
    }
}
