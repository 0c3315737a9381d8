/*
 * Adds the resource id and type after the shared status fields. Decoding goes through the mask
 * constructor, and encoding through write$Self, which writes the parent's elements first, so a
 * resource descriptor must list id and type at indices 2 and 3.
 */
package app.error.dto;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Base of the JSON:API resources: the response fields plus the optional id and type, elements 2
 * and 3 of each resource descriptor, bits 4 and 8 of the seen mask.
 */
public abstract class ResourceBase extends NetworkError {
    public Long id;
    public String type;

    /**
     * The parent takes bits 1 and 2; for example, mask 13 (1+4+8) keeps statusCode, id and type
     * and leaves responseMessage null.
     */
    public ResourceBase(int mask, Integer statusCode, String responseMessage, Long id, String type) {
        super(mask, statusCode, responseMessage);
        this.id = (mask & 4) == 0 ? null : id;
        this.type = (mask & 8) == 0 ? null : type;
    }

    /** Writes elements 0 to 3; a null value is left out unless the format encodes defaults. */
    public static void write$Self(ResourceBase self, CompositeEncoder output, SerialDescriptor desc) {
        // Writing the parent first keeps the element order 0 to 3 that the descriptor declares.
        NetworkError.write$Self(self, output, desc);
        if (output.shouldEncodeElementDefault(desc, 2) || self.id != null) {
            output.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || self.type != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.type);
        }
    }

    /**
     * The four names below all call write$Self with nothing changed.
     */
    public static void writeSelf(ResourceBase self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }

    public static void write(ResourceBase self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }

    public static void writeBase(ResourceBase self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }

    public static void writeBaseFields(ResourceBase self, CompositeEncoder output, SerialDescriptor desc) {
        write$Self(self, output, desc);
    }
}
