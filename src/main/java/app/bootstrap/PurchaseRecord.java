package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.K_2;

import java.util.ArrayList;
import java.util.List;

import parcel.ParcelableBase;
import util.Checks;

public final class PurchaseRecord extends ParcelableBase {
    public static final Parcelable.Creator<PurchaseRecord> CREATOR = new PurchaseRecordCreator(5);
    public final boolean acknowledged;
    public final boolean autoRenewing;
    public final long autoRenewTime;
    public final String countryCode;
    public final String currencyCode;
    public final long discountAmount;
    public final long expiryTime;
    public final String introductoryPrice;
    public final long introductoryCycles;
    public final int introductoryPeriodDays;
    public final String linkedToken;
    public final String offerId;
    public final boolean offerApplied;
    public final String offerTag;
    public final int offerType;
    public final long offerTimeMillis;
    public final String offerToken;
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;
    public final boolean pending;
    public final String orderId;
    public final String originalJson;
    public final long priceAmount;
    public final long priceMicros;
    public final String purchaseToken;
    public final long purchaseTime;
    public final int quantity;
    public final String region;
    /**
     * Raw list that may be null; writeStringList writes its elements as strings, and field 23 is
     * skipped entirely when the list is null.
     */
    public final List skus;
    public final String signature;
    public final boolean trial;
    /**
     * Three-state value: null stays distinct from false in the parcel, because field 21 is written
     * only when this is non-null.
     */
    public final Boolean consumed;

    /**
     * Parameter order does not follow field order. For example, the tenth parameter j9 is
     * purchaseTime and the fifth, j7, is expiryTime, so callers must match positions here, not the
     * field list.
     */
    public PurchaseRecord(String str, String str2, String str3, String str4, long j7, long j8, String str5, boolean z7, boolean z8, long j9, String str6, long j10, long j11, int i7, boolean z9, boolean z10, String str7, Boolean bool, long j12, ArrayList arrayList, String str8, String str9, String str10, String str11, boolean z11, long j13, int i8, String str12, int i9, long j14, String str13, String str14) {
        this.orderId = str;
        this.obfuscatedAccountId = str2;
        this.obfuscatedProfileId = str3;
        this.purchaseTime = j9;
        this.purchaseToken = str4;
        this.expiryTime = j7;
        this.autoRenewTime = j8;
        this.signature = str5;
        this.autoRenewing = z7;
        this.acknowledged = z8;
        this.originalJson = str6;
        this.discountAmount = j10;
        this.priceMicros = j11;
        this.quantity = i7;
        this.pending = z9;
        this.trial = z10;
        this.currencyCode = str7;
        this.consumed = bool;
        this.priceAmount = j12;
        this.skus = arrayList;
        this.linkedToken = str8;
        this.region = str9;
        this.countryCode = str10;
        this.introductoryPrice = str11;
        this.offerApplied = z11;
        this.introductoryCycles = j13;
        this.introductoryPeriodDays = i8;
        this.offerToken = str12;
        this.offerType = i9;
        this.offerTimeMillis = j14;
        this.offerId = str13;
        this.offerTag = str14;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i7) {
        // Opens the outer frame. B returns a position that the final G call uses to close it, so
        // all field writes sit between these two calls.
        int B2 = K_2.B(parcel, 20293);
        K_2.y(parcel, 2, this.orderId);
        K_2.y(parcel, 3, this.obfuscatedAccountId);
        K_2.y(parcel, 4, this.obfuscatedProfileId);
        K_2.y(parcel, 5, this.purchaseToken);
        // Each fixed-size field gets a K_2.H header with its field number and byte size: 8 before
        // each long and 4 before each int or boolean. Booleans are written as 1 or 0. Field
        // numbers 17, 20 and 33 are never written.
        K_2.H(parcel, 6, 8);
        parcel.writeLong(this.expiryTime);
        K_2.H(parcel, 7, 8);
        parcel.writeLong(this.autoRenewTime);
        K_2.y(parcel, 8, this.signature);
        K_2.H(parcel, 9, 4);
        parcel.writeInt(this.autoRenewing ? 1 : 0);
        K_2.H(parcel, 10, 4);
        parcel.writeInt(this.acknowledged ? 1 : 0);
        K_2.H(parcel, 11, 8);
        parcel.writeLong(this.purchaseTime);
        K_2.y(parcel, 12, this.originalJson);
        K_2.H(parcel, 13, 8);
        parcel.writeLong(this.discountAmount);
        K_2.H(parcel, 14, 8);
        parcel.writeLong(this.priceMicros);
        K_2.H(parcel, 15, 4);
        parcel.writeInt(this.quantity);
        K_2.H(parcel, 16, 4);
        parcel.writeInt(this.pending ? 1 : 0);
        K_2.H(parcel, 18, 4);
        parcel.writeInt(this.trial ? 1 : 0);
        K_2.y(parcel, 19, this.currencyCode);
        Boolean bool = this.consumed;
        // When consumed is null, field 21 is left out rather than written as false.
        if (bool != null) {
            K_2.H(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        K_2.H(parcel, 22, 8);
        parcel.writeLong(this.priceAmount);
        List list = this.skus;
        // The SKU list gets its own nested B/G frame under field 23.
        if (list != null) {
            int B3 = K_2.B(parcel, 23);
            parcel.writeStringList(list);
            K_2.G(parcel, B3);
        }
        K_2.y(parcel, 24, this.linkedToken);
        K_2.y(parcel, 25, this.region);
        K_2.y(parcel, 26, this.countryCode);
        K_2.y(parcel, 27, this.introductoryPrice);
        K_2.H(parcel, 28, 4);
        parcel.writeInt(this.offerApplied ? 1 : 0);
        K_2.H(parcel, 29, 8);
        parcel.writeLong(this.introductoryCycles);
        K_2.H(parcel, 30, 4);
        parcel.writeInt(this.introductoryPeriodDays);
        K_2.y(parcel, 31, this.offerToken);
        K_2.H(parcel, 32, 4);
        parcel.writeInt(this.offerType);
        K_2.H(parcel, 34, 8);
        parcel.writeLong(this.offerTimeMillis);
        K_2.y(parcel, 35, this.offerId);
        K_2.y(parcel, 36, this.offerTag);
        // Closes the outer frame with the position B returned at the start.
        K_2.G(parcel, B2);
    }

    /**
     * Trimmed constructor: orderId goes through Checks.require first. discountAmount and
     * linkedToken have no parameters and become 0 and null. Its parameter order also differs from
     * the full constructor; for example, purchaseTime is the fourth argument here.
     */
    public PurchaseRecord(String str, String str2, String str3, long j7, String str4, long j8, long j9, String str5, boolean z7, boolean z8, String str6, long j10, int i7, boolean z9, boolean z10, String str7, Boolean bool, long j11, List list, String str8, String str9, String str10, boolean z11, long j12, int i8, String str11, int i9, long j13, String str12, String str13) {
        Checks.require(str);
        this.orderId = str;
        this.obfuscatedAccountId = TextUtils.isEmpty(str2) ? null : str2;
        this.obfuscatedProfileId = str3;
        this.purchaseTime = j7;
        this.purchaseToken = str4;
        this.expiryTime = j8;
        this.autoRenewTime = j9;
        this.signature = str5;
        this.autoRenewing = z7;
        this.acknowledged = z8;
        this.originalJson = str6;
        this.discountAmount = 0L;
        this.priceMicros = j10;
        this.quantity = i7;
        this.pending = z9;
        this.trial = z10;
        this.currencyCode = str7;
        this.consumed = bool;
        this.priceAmount = j11;
        this.skus = list;
        this.linkedToken = null;
        this.region = str8;
        this.countryCode = str9;
        this.introductoryPrice = str10;
        this.offerApplied = z11;
        this.introductoryCycles = j12;
        this.introductoryPeriodDays = i8;
        this.offerToken = str11;
        this.offerType = i9;
        this.offerTimeMillis = j13;
        this.offerId = str12;
        this.offerTag = str13;
    }

}
