package notes;

import java.util.List;

import af.h_2;

import app.error.dto.NetworkError;

import serialization.d_2;

import kd.r_2;

import app.util.AppUtilsKt;

/**
 * List response whose data may be absent, in which case it defaults to r_2.y.
 */
@h_2
public final class NotesListResponse extends NetworkError {
    public static final NotesListResponseCompanion Companion = new NotesListResponseCompanion();
    /**
     * Indexed by field, so only slot 2 is set; it serializes a list of NoteDataResponse.
     */
    public static final af.b_2[] dataSerializers = {null, null, new d_2(NoteDataResponseSerializer.INSTANCE, 0)};
    public final List data;

    public NotesListResponse(int seen, Integer statusCode, String responseMessage, List data) {
        super(seen, statusCode, responseMessage);
        // With bit 2 clear, data becomes r_2.y, so equals and hashCode never see a null caused by
        // a missing key.
        if ((seen & 4) == 0) {
            this.data = r_2.y;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotesListResponse)) {
            return false;
        }
        return Y7.f_2.g(this.data, ((NotesListResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return AppUtilsKt.appendList(new StringBuilder("NotesListResponse(data="), this.data, ")");
    }
}
