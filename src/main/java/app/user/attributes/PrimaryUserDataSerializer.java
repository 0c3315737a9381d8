/*
 * Reads and writes PrimaryUserData as an object with four optional, nullable keys: statusCode,
 * responseMessage, id and type. Decoding loops over the keys the input holds, keeps each value in
 * a local and ORs its bit into seen, then builds the object from the bits and values. Writing is
 * left to ResourceBase between the structure's begin and end calls. The element order in the
 * descriptor, in childSerializers and in the switch must stay the same, because the index ties
 * them together.
 */
package app.user.attributes;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

/**
 * Serializer for PrimaryUserData: the four optional resource fields, written by ResourceBase.
 */
public final class PrimaryUserDataSerializer implements GeneratedSerializer {
    public static final PrimaryUserDataSerializer INSTANCE = new PrimaryUserDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships.PrimaryUser.PrimaryUserData", INSTANCE, 4);
        // Each true flag makes a key optional, so an empty object decodes with every field null.
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("id", true);
        desc.addElement("type", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each serializer sits at its element's index and is nullable, so an explicit null is
        // accepted for any of the four fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // For example, an input holding only id and type gives seen 4 | 8 = 12, and statusCode and
        // responseMessage stay null.
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    statusCode = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) input.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                default:
                    // An index outside 0..3 means an undeclared element and stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // A value read as null and a value never read both arrive here as null; only seen tells
        // them apart.
        return new PrimaryUserData(seen, statusCode, responseMessage, id, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PrimaryUserData value = (PrimaryUserData) obj;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // This call writes into the open output, so it has to sit between beginStructure and
        // endStructure.
        ResourceBase.write$Self(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
