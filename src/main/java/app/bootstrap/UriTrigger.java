/*
 * Parcelable record of a trigger URI with a timestamp and an integer key named maxCount. Trigger
 * bookkeeping stores timestamps per maxCount and compares against them.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;

import com.google.android.gms.internal.play_billing.K_2;

public final class UriTrigger extends ParcelableBase {
   public static final Parcelable.Creator<UriTrigger> CREATOR = new PurchaseRecordCreator(3);
   public final String uri;
   public final long timestamp;
   public final int maxCount;

   public UriTrigger(String uri, int maxCount, long timestamp) {
      this.uri = uri;
      this.timestamp = timestamp;
      this.maxCount = maxCount;
   }

   /**
    * Writes the uri, timestamp and maxCount under ids 1, 2 and 3, in that order. The position
    * returned by the first K_2 call is passed to the final one, so every field write must stay
    * between the two.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int headerPosition = K_2.B(parcel, 20293);
      K_2.y(parcel, 1, this.uri);
      K_2.H(parcel, 2, 8);
      parcel.writeLong(this.timestamp);
      K_2.H(parcel, 3, 4);
      parcel.writeInt(this.maxCount);
      K_2.G(parcel, headerPosition);
   }
}
