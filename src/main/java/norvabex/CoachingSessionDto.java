/*
 * Top-level coaching response. NetworkError holds the status code and message, and this class adds
 * an optional session in data and an optional list in included. CoachingResponseSerializer builds
 * it and passes a seen mask that decides which of the two fields keep their arguments. equals and
 * hashCode compare only data and included.
 */
package norvabex;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

import app.error.dto.NetworkError;

@Serializable
public final class CoachingSessionDto extends NetworkError {
    public static final CoachingResponseCompanion Companion = new CoachingResponseCompanion();
    /**
     * Indexed like the descriptor, with only slot 3 filled: the list serializer for included,
     * built once so encoding and decoding share it.
     */
    public static final KSerializer[] serializers = {null, null, null, new ArrayListSerializer(CoachingPagesSerializer.INSTANCE)};
    public final CoachingSession data;
    public final List included;

    public CoachingSessionDto(int seen, Integer statusCode, String responseMessage, CoachingSession coachingSession, List list) {
        super(seen, statusCode, responseMessage);
        // Bit 4 marks data as present and bit 8 marks included; an unset bit leaves the field
        // null, e.g. seen 8 keeps only included.
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = coachingSession;
        }
        if ((seen & 8) == 0) {
            this.included = null;
        } else {
            this.included = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoachingSessionDto)) {
            return false;
        }
        CoachingSessionDto coachingSessionDto = (CoachingSessionDto) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, coachingSessionDto.data) && kotlin.jvm.internal.Intrinsics.areEqual(this.included, coachingSessionDto.included);
    }

    @Override
    public final int hashCode() {
        CoachingSession coachingSession = this.data;
        // Standard 31-multiplier hash in which each null field counts as 0.
        int hash = (coachingSession == null ? 0 : coachingSession.hashCode()) * 31;
        List list = this.included;
        return hash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CoachingResponse(data=" + this.data + ", included=" + this.included + ")";
    }
}
