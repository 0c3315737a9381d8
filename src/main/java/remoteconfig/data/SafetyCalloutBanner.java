/*
 * Holds a banner's link, link text, optional bold text, body text, one contact number and an
 * optional list of contact numbers, with value equality, hashing and a string form.
 * SafetyCalloutBannerSerializer builds it through the mask-checking constructor and takes the
 * contact_numbers list serializer from childSerializers.
 */
package remoteConfig.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class SafetyCalloutBanner {

    public static final SafetyCalloutBannerCompanion Companion = new SafetyCalloutBannerCompanion();
    /**
     * Slot 5 is the string list serializer for contactNumbers, which SafetyCalloutBannerSerializer
     * wraps as nullable. The serializer does not read the other slots, which are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String boldCopy;
    public final String contactNumber;
    public final List contactNumbers;
    public final String copy;
    public final String link;
    public final String linkCopy;

    public SafetyCalloutBanner(int i, String link, String linkCopy, String str, String copy, String contactNumber, List list) {
        // every property is required
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, SafetyCalloutBannerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.link = link;
        this.linkCopy = linkCopy;
        this.boldCopy = str;
        this.copy = copy;
        this.contactNumber = contactNumber;
        this.contactNumbers = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafetyCalloutBanner)) {
            return false;
        }
        SafetyCalloutBanner safetyCalloutBanner = (SafetyCalloutBanner) obj;
        if (!Intrinsics.areEqual(this.link, safetyCalloutBanner.link) || !Intrinsics.areEqual(this.linkCopy, safetyCalloutBanner.linkCopy) || !Intrinsics.areEqual(this.boldCopy, safetyCalloutBanner.boldCopy) || !Intrinsics.areEqual(this.copy, safetyCalloutBanner.copy) || !Intrinsics.areEqual(this.contactNumber, safetyCalloutBanner.contactNumber) || !Intrinsics.areEqual(this.contactNumbers, safetyCalloutBanner.contactNumbers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int iHashCode = ((this.link.hashCode() * 31) + this.linkCopy.hashCode()) * 31;
        String str = this.boldCopy;
        // Only boldCopy and contactNumbers, the two nullable elements, contribute 0 when null. The
        // other fields are hashed directly.
        int iHashCode2 = (((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.copy.hashCode()) * 31) + this.contactNumber.hashCode()) * 31;
        List list = this.contactNumbers;
        return iHashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SafetyCalloutBanner(link=" + this.link + ", linkCopy=" + this.linkCopy + ", boldCopy=" + this.boldCopy + ", copy=" + this.copy + ", contactNumber=" + this.contactNumber + ", contactNumbers=" + this.contactNumbers + ")";
    }
}
