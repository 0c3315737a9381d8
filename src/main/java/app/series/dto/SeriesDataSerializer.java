/*
 * Converts SeriesData to and from kotlinx.serialization encoders as six elements. They are the
 * four nullable fields shared with ResourceBase (statusCode, responseMessage, id, type), a
 * non-optional attributes object and an optional, nullable relationships object. Decoding builds a
 * six-bit presence mask as elements arrive and passes it with the values to the SeriesData
 * constructor. Encoding writes the shared fields through ResourceBase.writeSelf, always writes
 * attributes, and writes relationships only when it is set or when defaults are encoded.
 */
package app.series.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.AbstractEncoder;

import app.error.dto.ResourceBase;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SeriesDataSerializer implements GeneratedSerializer {
    public static final SeriesDataSerializer INSTANCE = new SeriesDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 6 must match the six addElement calls below and cases 0 to 5 in
        // deserialize.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.series.dto.responses.SeriesData", INSTANCE, 6);
        generatedDescriptor.addElement("statusCode", true);
        generatedDescriptor.addElement("responseMessage", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("type", true);
        // attributes is the only element marked non-optional. deserialize itself does not check
        // bit 16; it only passes the mask on to the SeriesData constructor.
        generatedDescriptor.addElement("attributes", false);
        generatedDescriptor.addElement("relationships", true);
        descriptor = generatedDescriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // Each entry lines up with its descriptor index. All but attributes are wrapped with
        // getNullable, so attributes is the one element with a non-nullable serializer.
        KSerializer statusCodeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer responseMessageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer relationshipsSerializer = BuiltinSerializersKt.getNullable(SeriesRelationshipsSerializer.INSTANCE);
        return new KSerializer[]{statusCodeSerializer, responseMessageSerializer, idSerializer,
                typeSerializer, SeriesAttributesSerializer.INSTANCE, relationshipsSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The mask bits are 1 statusCode, 2 responseMessage, 4 id, 8 type, 16 attributes and 32
        // relationships. For example, input with id, attributes and relationships gives 4 + 16 +
        // 32 = 52.
        int mask = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        SeriesAttributes attributes = null;
        SeriesRelationships relationships = null;
        boolean reading = true;

        while (reading) {
            // Returns the next element index, or -1 once the structure has no more elements.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    mask |= 1;
                    break;
                case 1:
                    responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    mask |= 2;
                    break;
                case 2:
                    id = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    mask |= 4;
                    break;
                case 3:
                    type = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    mask |= 8;
                    break;
                case 4:
                    // Uses the non-nullable decode, matching the plain SeriesAttributesSerializer
                    // in childSerializers.
                    attributes = (SeriesAttributes) composite.decodeSerializableElement(desc, 4, SeriesAttributesSerializer.INSTANCE, attributes);
                    mask |= 16;
                    break;
                case 5:
                    // An explicit null still sets bit 32, so it stays distinguishable from an
                    // absent relationships key.
                    relationships = (SeriesRelationships) composite.decodeNullableSerializableElement(desc, 5, SeriesRelationshipsSerializer.INSTANCE, relationships);
                    mask |= 32;
                    break;
                default:
                    // Any index beyond 5 throws UnknownFieldException, so endStructure is skipped
                    // and no SeriesData is built.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Absent elements reach the constructor as null. If attributes never appeared, it is null
        // here too, with bit 16 clear.
        return new SeriesData(mask, statusCode, responseMessage, id, type, attributes, relationships);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SeriesData target = (SeriesData) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        SeriesDataCompanion companion = SeriesData.Companion;
        // ResourceBase.writeSelf writes elements 0 to 3 against this descriptor, so the shared
        // fields must keep those indices here.
        ResourceBase.writeSelf(target, composite, desc);
        ((AbstractEncoder) composite).encodeSerializableElement(desc, 4, SeriesAttributesSerializer.INSTANCE, target.attributes);
        // relationships is left out when null unless the format encodes defaults. attributes, just
        // above, is written every time.
        if (composite.shouldEncodeElementDefault(desc, 5) || target.relationships != null) {
            composite.encodeNullableSerializableElement(desc, 5, SeriesRelationshipsSerializer.INSTANCE, target.relationships);
        }

        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty array, since SeriesData has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
