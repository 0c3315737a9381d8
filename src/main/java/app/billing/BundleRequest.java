/*
 * Performs one call on the play_billing service stub held by the connection and returns the Bundle
 * that comes back. call() writes the request fields into a parcel in a fixed order and passes it
 * to the stub with code 8. It then reads a Bundle from the reply and recycles the reply parcel.
 */
package app.billing;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.play_billing.l1_2;

import java.util.concurrent.Callable;

public final class BundleRequest implements Callable {
    public final AppReferralAssessment connection;
    public final int apiVersion;
    public final String sku;
    public final String token;
    public final Bundle extras;

    public BundleRequest(AppReferralAssessment connection, int apiVersion, String sku, String token,
                         SessionFragmentBase unused, Bundle extras) {
        this.connection = connection;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.token = token;
        this.extras = extras;
    }

    @Override
    public final Object call() throws RemoteException {
        k1_2 v = connection.service;
        String packageName = connection.context.getPackageName();
        i1_2 stub = (i1_2) v;
        Parcel write = stub.c();
        // Parcels are read back by position, so the order version, package name, sku, token, null
        // string, bundle marker, bundle must not change.
        write.writeInt(apiVersion);
        write.writeString(packageName);
        write.writeString(sku);
        write.writeString(token);
        write.writeString(null);
        int tmp = l1_2.a;
        // 1 marks a non-null bundle in the parcel
        write.writeInt(1);
        // extras must be non-null, because writeToParcel on null throws before anything is sent.
        extras.writeToParcel(write, 0);
        Parcel response = stub.d(write, 8);
        Bundle read = (Bundle) l1_2.a(response, Bundle.CREATOR);
        response.recycle();
        return read;
    }
}
