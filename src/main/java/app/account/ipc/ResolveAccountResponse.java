/*
 * Parcelable reply to an account resolution, holding a connection result, an optional
 * account-accessor binder, a version and two flags. writeToParcel lays these out as numbered
 * fields 1 to 5. equals compares only the connection result and the accessors, and it turns each
 * binder into an account-accessor interface before comparing.
 */
package app.account.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.play_billing.K_2;
import connection.ParcelableBase;
import parcels.ParcelCreator;
import safeparcel.SafeParcelBase;
import utils.DateUtils;

public final class ResolveAccountResponse extends SafeParcelBase {

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator(19);
    public final ParcelableBase connectionResult;
    public final IBinder accountAccessor;
    public final boolean fromCrossClient;
    public final int version;
    public final boolean saveDefaultAccount;

    public ResolveAccountResponse(int version, IBinder accountAccessor, ParcelableBase connectionResult, boolean saveDefaultAccount, boolean fromCrossClient) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    /**
     * Version and both flags are ignored here, so two responses that differ only in those fields
     * are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse other = (ResolveAccountResponse) o;
        if (!this.connectionResult.equals(other.connectionResult)) {
            return false;
        }
        // A binder from the same process yields its own local interface object; otherwise a proxy
        // is built over the binder, and a null binder stays null.
        IBinder accessor1Binder = this.accountAccessor;
        AccountAccessorInterface accessor1 = null;
        if (accessor1Binder == null) {
            accessor1 = null;
        } else {
            int flags = AccountConstants.ACCESSOR_FLAGS;
            IInterface iInterface = accessor1Binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof AccountAccessorInterface) {
                accessor1 = (AccountAccessorInterface) iInterface;
            } else {
                accessor1 = new AccountAccessorProxy(accessor1Binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
        }
        IBinder accessor2Binder = other.accountAccessor;
        AccountAccessorInterface accessor2 = null;
        if (accessor2Binder != null) {
            int flags = AccountConstants.ACCESSOR_FLAGS;
            IInterface iInterface = accessor2Binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (iInterface instanceof AccountAccessorInterface) {
                accessor2 = (AccountAccessorInterface) iInterface;
            } else {
                accessor2 = new AccountAccessorProxy(accessor2Binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
            }
        }
        // The converted accessors, either of which may be null, are compared with
        // DateUtils.isSame.
        return DateUtils.isSame(accessor1, accessor2);
    }

    /**
     * Writes the fields in id order 1 to 5: version, accessor binder, connection result, then the
     * two booleans as 1 or 0 ints.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value K_2.B returns is handed to K_2.G after the last field, so every field write
        // must stay between those two calls.
        int start = K_2.B(parcel, 20293);
        K_2.H(parcel, 1, 4);
        parcel.writeInt(this.version);
        K_2.w(parcel, 2, this.accountAccessor);
        // The incoming flags i are passed on when the nested connection result is written.
        K_2.x(parcel, 3, this.connectionResult, i);
        K_2.H(parcel, 4, 4);
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        K_2.H(parcel, 5, 4);
        parcel.writeInt(this.fromCrossClient ? 1 : 0);
        K_2.G(parcel, start);
    }
}
