/*
 * Holds an attributes record: a completed flag, two lists of SessionTimestamp, a required creation
 * Instant and an optional DisplayInfo. WelteRioAttributesSerializer decodes the keys it finds,
 * builds a presence mask and calls the constructor. The constructor enforces createdAt and
 * supplies defaults for the rest. The static serializers array hands the list serializers to
 * WelteRioAttributesSerializer, whose reads of it cause this class's static block to run first.
 */
package app.melrovik;

import kotlin.collections.CollectionsKt;
import kotlinx.datetime.Instant;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import java.util.List;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WelteRioAttributes {
    public static final WelteRioAttributesCompanion Companion;
    public static final KSerializer[] serializers;
    public final boolean completed;
    public final List completedSessionByPartner;
    public final List completedSessionWithTimestamps;
    public final Instant createdAt;
    public final DisplayInfo displayInfo;

    // Deserialization constructor: the bit mask tells which fields were present; only createdAt is required.
    public WelteRioAttributes(int i, boolean z, List list, Instant clock, List list2, DisplayInfo displayInfo2) {
        // Bit 4 is createdAt. Example: mask 20 (4+16) passes, leaving completed false and both
        // lists empty while displayInfo takes displayInfo2. Mask 3 lacks bit 4 and throws.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, WelteRioAttributesSerializer.descriptor);
            throw null;
        }
        this.completed = (i & 1) == 0 ? false : z;
        // One empty list serves as the default for both list fields. The serializer later compares
        // each list against an equal empty list to decide whether to write it.
        List emptyList = CollectionsKt.emptyList();
        if ((i & 2) == 0) {
            this.completedSessionWithTimestamps = emptyList;
        } else {
            this.completedSessionWithTimestamps = list;
        }
        // createdAt is assigned without a bit test because the check above already guarantees bit
        // 4.
        this.createdAt = clock;
        if ((i & 8) == 0) {
            this.completedSessionByPartner = emptyList;
        } else {
            // Element 3 is decoded as nullable, so with bit 8 set this field can hold null when
            // the input has an explicit null. equals and hashCode both allow for that.
            this.completedSessionByPartner = list2;
        }
        if ((i & 16) == 0) {
            this.displayInfo = null;
        } else {
            this.displayInfo = displayInfo2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelteRioAttributes)) {
            return false;
        }
        WelteRioAttributes welteRioAttributes = (WelteRioAttributes) obj;
        if (this.completed != welteRioAttributes.completed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedSessionWithTimestamps, welteRioAttributes.completedSessionWithTimestamps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, welteRioAttributes.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedSessionByPartner, welteRioAttributes.completedSessionByPartner)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayInfo, welteRioAttributes.displayInfo);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each later field
        // is added, and the running sum is multiplied by 31.
        int hashCode = (this.completedSessionWithTimestamps.hashCode() + (this.completed ? 1231 : 1237) * 31) * 31;
        List list = this.completedSessionByPartner;
        int hashCode2 = (this.createdAt.hashCode() + hashCode) * 31;
        int i = 0;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        DisplayInfo displayInfo2 = this.displayInfo;
        if (displayInfo2 != null) {
            i = displayInfo2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "WelteRioAttributes(completed=" + this.completed + ", completedSessionWithTimestamps=" + this.completedSessionWithTimestamps + ", createdAt=" + this.createdAt + ", completedSessionByPartner=" + this.completedSessionByPartner + ", displayInfo=" + this.displayInfo + ")";
    }

    static {
        WelteRioAttributesCompanion welteRioAttributesCompanion = new WelteRioAttributesCompanion();
        Companion = welteRioAttributesCompanion;
        // Both lists share the SessionTimestamp serializer. WelteRioAttributesSerializer reads
        // this array by element index, so it must stay in step with the descriptor.
        SessionTimestampSerializer sessionTimestampSerializer = SessionTimestampSerializer.INSTANCE;
        serializers = new KSerializer[]{null, new ArrayListSerializer(sessionTimestampSerializer), null, new ArrayListSerializer(sessionTimestampSerializer), null};
    }
}
