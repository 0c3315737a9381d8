/*
 * Holds a long notableId, type and text strings, and a nullable Instant partnerReadAt for
 * NoteRequestSerializer. Decoding builds instances through the mask-checked constructor. The
 * three-argument constructor leaves partnerReadAt null. equals, hashCode and toString cover all
 * four fields.
 */
package app.note.request;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.datetime.Instant;

@Serializable
public final class NoteRequest {
    public static final NoteRequestCompanion Companion = new NoteRequestCompanion();
    public final long notableId;
    /**
     * May be null: hashCode counts null as 0, and the serializer writes it as a nullable element.
     */
    public final Instant partnerReadAt;
    public final String text;
    public final String type;

    public NoteRequest(int i, long j, String str, String str2, Instant timestamp) {
        // Mask 15 covers bits 0 to 3, one per field. Even the nullable instant must appear in the
        // input, if only as an explicit null, so a mask of 7 is rejected.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, NoteRequestSerializer.descriptor);
            throw null;
        }
        this.notableId = j;
        this.type = str;
        this.text = str2;
        this.partnerReadAt = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteRequest)) {
            return false;
        }
        NoteRequest noteRequest = (NoteRequest) obj;
        if (this.notableId != noteRequest.notableId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, noteRequest.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, noteRequest.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerReadAt, noteRequest.partnerReadAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.notableId;
        // Runs a 31-multiplier chain over the folded notableId, then type, then text. The nullable
        // instant is added last, with 0 for null.
        int m2 = (this.text.hashCode() + (this.type.hashCode() + ((int) (j ^ (j >>> 32))) * 31) * 31) * 31;
        Instant timestamp = this.partnerReadAt;
        return m2 + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        return "NoteRequest(notableId=" + this.notableId + ", type=" + this.type + ", text=" + this.text + ", partnerReadAt=" + this.partnerReadAt + ")";
    }

    public NoteRequest(long j, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(str2, "text");
        this.notableId = j;
        this.type = str;
        this.text = str2;
        // partnerReadAt is left null here, so directly built notes serialize it as an explicit
        // null.
        this.partnerReadAt = null;
    }
}
