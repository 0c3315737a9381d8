/*
 * Models a network response that extends NetworkError and adds a required list of session data,
 * serialized with kotlinx.serialization through UnreadEvvoToResponseSerializer. The serializer
 * passes a bit mask of the elements it saw; the status code and message go to the superclass, and
 * the constructor fails when the data bit is missing. equals, hashCode and toString look only at
 * data, so two responses with the same data but different status codes compare equal.
 */
package usersession.dto;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.error.dto.NetworkError;

import app.session.dto.SessionDataSerializer;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;


@Serializable
public final class UnreadEvvoToResponse extends NetworkError {

    /**
     * Gives access to the serializer, in the style of a Kotlin companion object.
     */
    public static final UnreadEvvoToResponseCompanion Companion = new UnreadEvvoToResponseCompanion();
    /**
     * Indexed like the descriptor's elements; slots 0 and 1 are null and slot 2 serializes the
     * list of session data.
     */
    public static final KSerializer[] dataSerializers;
    public final List data;

    static {
        dataSerializers = new KSerializer[]{null, null, new ArrayListSerializer(SessionDataSerializer.INSTANCE)};
    }

    /**
     * Mask bits: 1 for statusCode, 2 for responseMessage, 4 for data, as set by the serializer
     * while decoding.
     */
    public UnreadEvvoToResponse(int mask, Integer num, String str, List list) {
        super(mask, num, str);
        // "data" is required; a mask without bit 4 is rejected.
        if (4 == (mask & 4)) {
            this.data = list;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 4,
                    UnreadEvvoToResponseSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached; it only
            // ends the branch without assigning data.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnreadEvvoToResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data,
                ((UnreadEvvoToResponse) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder(
                "UnreadEvvoToResponse(data=");
        sb2.append(this.data);
        sb2.append(")");
        return sb2.toString();
    }
}
