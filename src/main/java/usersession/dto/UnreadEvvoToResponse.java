package usersession.dto;

import serial.NullableSerializer;
import serial.SerializableMarker;

import app.error.dto.NetworkError;

import app.session.dto.SessionDataSerializer;

import app.util.SerialUtils;

import common.Checks;

import java.util.List;

import serialization.CollectionSerializer;

/**
 * Equality, hashing and toString use only data; inherited status code and message are ignored.
 */
@SerializableMarker
public final class UnreadEvvoToResponse extends NetworkError {

    public static final UnreadEvvoToResponseCompanion Companion = new UnreadEvvoToResponseCompanion();
    public static final NullableSerializer[] dataSerializers;
    public final List data;

    static {
        // Index 2 serializes a list whose items use SessionDataSerializer.
        dataSerializers = new NullableSerializer[]{null, null, new CollectionSerializer(
                SessionDataSerializer.INSTANCE, 0)};
    }

    public UnreadEvvoToResponse(int mask, Integer num, String str, List list) {
        super(mask, num, str);
        // "data" is required; a mask without bit 4 is rejected.
        if (4 == (mask & 4)) {
            this.data = list;
        } else {
            // If throwMissingFields ever returns, throw null still raises a NullPointerException,
            // so no instance is built without data.
            SerialUtils.throwMissingFields(mask, 4,
                    UnreadEvvoToResponseSerializer.descriptor);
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
        if (!Checks.areEqual(this.data,
                ((UnreadEvvoToResponse) obj).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if data is null; the constructor checks only the mask bit, not the list.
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
