/*
 * Converts SessionData to and from kotlinx.serialization formats through a six-element descriptor.
 * The four elements shared with the ResourceBase types come first, then "attributes" and
 * "relationships". Decoding switches on each element index, builds a six-bit presence mask beside
 * the values and passes both to the SessionData constructor. Encoding lets ResourceBase write the
 * shared elements and then writes indexes 4 and 5 itself, each only when non-null or when defaults
 * are wanted. The descriptor, childSerializers and the switch cases must therefore stay in the
 * same order.
 */
package app.session.dto;

import app.error.dto.ResourceBase;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SessionDataSerializer implements GeneratedSerializer {
    public static final SessionDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionDataSerializer obj =
        new SessionDataSerializer();
        // Shared instance, returned by SessionDataCompanion.
        INSTANCE = obj;
        // The count of 6 must equal the addElement calls that follow, whose call order assigns
        // indexes 0 through 5.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionData", obj, 6);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        // Attributes and relationships take indexes 4 and 5, after the four shared elements, which
        // is why serialize writes only these two itself.
        pluginGeneratedSerialDescriptor.addElement("attributes", true);
        pluginGeneratedSerialDescriptor.addElement("relationships", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries 4 and 5 nest the attributes and relationships serializers, each nullable so that
        // either object may be missing or null in the input.
        return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(SessionAttributesSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SessionRelationshipsSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Integer num = null;
        String str = null;
        Long l = null;
        String str2 = null;
        SessionAttributes sessionAttributes = null;
        SessionRelationships sessionRelationships = null;
        boolean z = true;
        // bit mask of the elements read from the input
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Each case reads one element and sets its own bit; -1 ends the loop and any other
            // unlisted index is rejected.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, num);
                    // The current value is passed back in as the previous value, and a repeated
                    // key sets the same bit again.
                    i |= 1;
                    break;
                case 1:
                    str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                    break;
                case 2:
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, l);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    sessionAttributes = (SessionAttributes) beginStructure.decodeNullableSerializableElement(descriptor2, 4, SessionAttributesSerializer.INSTANCE, sessionAttributes);
                    // Bits are powers of two by index: 16 for attributes and 32 for relationships.
                    // Example: id, attributes and relationships present gives 4 + 16 + 32 = 52.
                    i |= 16;
                    break;
                case 5:
                    sessionRelationships = (SessionRelationships) beginStructure.decodeNullableSerializableElement(descriptor2, 5, SessionRelationshipsSerializer.INSTANCE, sessionRelationships);
                    i |= 32;
                    break;
                default:
                    // Reached only when the decoder reports an index the descriptor does not
                    // define, such as 6.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Values not seen in the input stay null, and the mask tells the constructor which of the
        // six were present.
        return new SessionData(i, num, str, l, str2, sessionAttributes, sessionRelationships);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if the object is not a SessionData.
        SessionData sessionData = (SessionData) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);

        // the base class writes the shared elements
        ResourceBase.writeSelf(sessionData, beginStructure, pluginGeneratedSerialDescriptor);

        // Runs after the shared elements so that attributes follows them in index order; a null
        // value is skipped unless the encoder wants defaults written.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || sessionData.attributes != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, SessionAttributesSerializer.INSTANCE, sessionData.attributes);
        }
        // Relationships at index 5 follows the same rule, checked separately, so either one can be
        // written without the other.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || sessionData.relationships != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, SessionRelationshipsSerializer.INSTANCE, sessionData.relationships);
        }
        // Closes the structure only after all six possible elements have had their chance to be
        // written.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // SessionData has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
