/*
 * Converts StatusData to and from a five-element structure: nullable, optional statusCode,
 * responseMessage, id and type, then a required attributes element decoded through
 * StatusAttributesSerializer. Decoding gathers the values and a presence mask by index and hands
 * both to the StatusData constructor, which passes the first four to ResourceBase and enforces
 * attributes. Encoding lets ResourceBase.writeBase handle its part of the structure before writing
 * attributes at index 4.
 */
package app.torlario.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.error.dto.ResourceBase;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class StatusDataSerializer implements GeneratedSerializer {
    public static final StatusDataSerializer INSTANCE;
    /**
     * Also read by StatusData to name the structure when attributes is missing.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int i = 0;
        int running = 1;
        // Elements that never appear stay null, and their mask bits stay clear.
        Integer num = null;
        String str = null;
        Long id = null;
        String type = null;
        StatusAttributes statusAttributes = null;
        while (true) {
            if (running != 0) {
                // Returns the next element index present in the input, or -1 when the structure
                // ends.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    // Passing the current value as the previous value lets a repeated key be
                    // decoded against what was already read.
                    num = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, num);
                    // Bits 1, 2, 4, 8 and 16 mark indices 0 to 4; a payload with only attributes
                    // gives mask 16.
                    i |= 1;
                } else if (index == 1) {
                    str = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (index == 2) {
                    id = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    i |= 4;
                } else if (index == 3) {
                    type = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    i |= 8;
                } else if (index == 4) {
                    // Attributes is not nullable, so it goes through the non-null element decoder
                    // with its own nested serializer.
                    statusAttributes = composite.decodeSerializableElement(desc, 4, StatusAttributesSerializer.INSTANCE, statusAttributes);
                    i |= 16;
                } else {
                    // Any index past 4 is rejected.
                    throw new UnknownFieldException(index);
                }
            } else {
                composite.endStructure(desc);
                // The constructor throws MissingFieldException when bit 16 is clear.
                return new StatusData(i, num, str, id, type, statusAttributes);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatusData statusData = (StatusData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(statusData, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Runs first with the same encoder and descriptor, so whatever the base writes comes
        // before attributes.
        ResourceBase.writeBase(statusData, composite, desc);
        ((AbstractEncoder) composite).encodeSerializableElement(desc, 4, StatusAttributesSerializer.INSTANCE, statusData.attributes);
        // Pairs with the beginStructure call above so the format can finish the object.
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps the four optional serializers so that null is a legal value; the order
        // follows indices 0 to 4.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StatusAttributesSerializer.INSTANCE};
    }

    static {
        StatusDataSerializer statusDataSerializer = new StatusDataSerializer();
        INSTANCE = statusDataSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.responses.TorlaRioStatusResponse.StatusData", statusDataSerializer, 5);
        // True marks the four base elements optional; attributes alone is required, which matches
        // bit 16.
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("id", true);
        desc.addElement("type", true);
        desc.addElement("attributes", false);
        descriptor = desc;
    }
}
