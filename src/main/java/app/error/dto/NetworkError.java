/*
 * Holds the two status fields that every response shares and writes them for the subclass
 * serializers. Subclasses call the mask constructor when decoding, and write$Self or one of its
 * aliases when encoding, so elements 0 and 1 always come first in every response.
 */
package app.error.dto;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Base of every server response: the optional statusCode and responseMessage, elements 0 and 1
 * of each response descriptor, bits 1 and 2 of the seen mask.
 */
public abstract class NetworkError {
    public Integer statusCode;
    public String responseMessage;

    public NetworkError() {
        this.statusCode = null;
        this.responseMessage = null;
    }

    /**
     * Decoding uses this constructor: a field whose mask bit is clear stays null whatever was
     * passed, so mask 2 keeps responseMessage and drops statusCode.
     */
    public NetworkError(int mask, Integer statusCode, String responseMessage) {
        this.statusCode = (mask & 1) == 0 ? null : statusCode;
        this.responseMessage = (mask & 2) == 0 ? null : responseMessage;
    }

    /** Writes elements 0 and 1; a null value is left out unless the format encodes defaults. */
    public static void write$Self(NetworkError self, CompositeEncoder output, SerialDescriptor desc) {
        // A null statusCode is written only when the encoder asks for defaults; a non-null value
        // is always written.
        if (output.shouldEncodeElementDefault(desc, 0) || self.statusCode != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, self.statusCode);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || self.responseMessage != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.responseMessage);
        }
    }

    /**
     * writeSelf, write and writeBase all do exactly what write$Self does.
     */
    public static void writeSelf(NetworkError self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }

    public static void write(NetworkError self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }

    public static void writeBase(NetworkError self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }
}
