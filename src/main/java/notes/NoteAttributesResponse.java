/*
 * Immutable value for a note's attributes, built by NoteAttributesResponseSerializer, which passes
 * a seen bitmask alongside every field value. The constructor checks the mask against the required
 * fields and fills defaults for the two optional ones. equals and hashCode compare all eight
 * fields, so decoded copies compare by content.
 */
package notes;

import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;



@Serializable
public final class NoteAttributesResponse {
    public static final NoteAttributesResponseCompanion Companion = new NoteAttributesResponseCompanion();
    public final Instant createdAt;
    public final String noteType;
    public final long notableId;
    public final Instant partnerReadAt;
    public final long seriesId;
    public final long sessionId;
    public final String text;
    public final long userId;

    /**
     * seen has one bit per descriptor element in declaration order: user-id 1, text 2,
     * partner-read-at 4, notable-type 8, notable-id 16, created-at 32, series-id 64, session-id
     * 128.
     */
    public NoteAttributesResponse(int seen, long userId, String text, Instant partnerReadAt, String noteType, long notableId, Instant createdAt, long seriesId, long sessionId) {
        // 249 marks every field except the optional text and partnerReadAt
        if (249 != (seen & 249)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 249, NoteAttributesResponseSerializer.descriptor);
            throw null;
        }
        this.userId = userId;
        // An absent text becomes the empty string rather than null, which lets hashCode and
        // toString use text directly.
        if ((seen & 2) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        // An absent partner-read-at stays null, and hashCode counts a null here as 0.
        if ((seen & 4) == 0) {
            this.partnerReadAt = null;
        } else {
            this.partnerReadAt = partnerReadAt;
        }
        this.noteType = noteType;
        this.notableId = notableId;
        this.createdAt = createdAt;
        this.seriesId = seriesId;
        this.sessionId = sessionId;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; the Instant and String
     * fields use null-aware equality.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteAttributesResponse)) {
            return false;
        }
        NoteAttributesResponse noteAttributesResponse = (NoteAttributesResponse) obj;
        if (this.userId != noteAttributesResponse.userId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, noteAttributesResponse.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.partnerReadAt, noteAttributesResponse.partnerReadAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noteType, noteAttributesResponse.noteType)) {
            return false;
        }
        if (this.notableId != noteAttributesResponse.notableId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, noteAttributesResponse.createdAt)) {
            return false;
        }
        if (this.seriesId != noteAttributesResponse.seriesId) {
            return false;
        }
        return this.sessionId == noteAttributesResponse.sessionId;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over all eight fields in declaration order;
        // partnerReadAt is the only field that may be null.
        int hash = ((Long.hashCode(this.userId) * 31) + this.text.hashCode()) * 31;
        Instant readAt = this.partnerReadAt;
        int readAtHash = 0;
        if (readAt != null) {
            readAtHash = readAt.hashCode();
        }
        return ((((((((hash + readAtHash) * 31) + this.noteType.hashCode()) * 31) + Long.hashCode(this.notableId)) * 31) + this.createdAt.hashCode()) * 31 + Long.hashCode(this.seriesId)) * 31 + Long.hashCode(this.sessionId);
    }

    @Override
    public final String toString() {
        return "NoteAttributesResponse(userId=" + this.userId + ", text=" + this.text + ", partnerReadAt=" + this.partnerReadAt + ", noteType=" + this.noteType + ", notableId=" + this.notableId + ", createdAt=" + this.createdAt + ", seriesId=" + this.seriesId + ", sessionId=" + this.sessionId + ")";
    }
}
