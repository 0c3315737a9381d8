/*
 * Converts CoachingPages to and from kotlinx.serialization formats with a six-element descriptor:
 * statusCode, responseMessage, id, type, attributes and relationships. deserialize handles
 * elements in the order the decoder reports them and keeps the latest value of each. It records
 * every element read in a bit mask that goes to the CoachingPages constructor. serialize hands the
 * first four fields to ResourceBase.writeSelf and writes the two nested objects itself. It skips a
 * null nested object unless the format asks for defaults.
 */
package norvabex;


import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.UnknownFieldException;

import app.error.dto.ResourceBase;

public final class CoachingPagesSerializer implements GeneratedSerializer {
    public static final CoachingPagesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingPagesSerializer coachingPagesSerializer = new CoachingPagesSerializer();
        INSTANCE = coachingPagesSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingPages", coachingPagesSerializer, 6);
        // All six elements are marked optional, so the descriptor itself requires none of them.
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("attributes", true);
        serialDescriptor.addElement("relationships", true);
        descriptor = serialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order must match descriptor indices 0 to 5; each entry accepts null, like the decode and
        // encode calls below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CoachingPageAttributesSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CoachingPagesRelationshipsSerializer.INSTANCE)};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // One bit per index, 1 << index: statusCode 1, responseMessage 2, id 4, type 8, attributes
        // 16, relationships 32; e.g. input holding only id and attributes yields 20.
        int seen = 0;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        CoachingPageAttributes agreementFragment = null;
        CoachingPagesRelationships relationships = null;
        // Decoding continues until decodeElementIndex returns -1.
        int reading = 1;
        while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    statusCode = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, statusCode);
                    seen |= 1;
                    break;
                case 1:
                    responseMessage = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, responseMessage);
                    seen |= 2;
                    break;
                case 2:
                    id = (Long) composite.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, id);
                    seen |= 4;
                    break;
                case 3:
                    type = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                    seen |= 8;
                    break;
                case 4:
                    // The nested attributes object is decoded by its own serializer, and an
                    // explicit null is accepted.
                    agreementFragment = composite.decodeNullableSerializableElement(desc, 4, CoachingPageAttributesSerializer.INSTANCE, agreementFragment);
                    seen |= 16;
                    break;
                case 5:
                    relationships = composite.decodeNullableSerializableElement(desc, 5, CoachingPagesRelationshipsSerializer.INSTANCE, relationships);
                    seen |= 32;
                    break;
                // An index outside 0 to 5 has no element in the descriptor, so decoding stops with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // seen is passed along with the values so the constructor can tell which elements were
        // read.
        return new CoachingPages(seen, statusCode, responseMessage, id, type, agreementFragment, relationships);
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // KSerializer
    public final void serialize(Encoder encoder, Object o) {
        CoachingPages coachingPages = (CoachingPages) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coachingPages, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CoachingPagesCompanion companion = CoachingPages.Companion;
        // Inherited fields are written first through ResourceBase.writeSelf with this descriptor;
        // attributes and relationships then follow at indices 4 and 5.
        ResourceBase.writeSelf(coachingPages, composite, desc);
        // A null attributes is left out unless shouldEncodeElementDefault asks for defaults; e.g.
        // with attributes null and defaults off, index 4 is not written at all.
        if (composite.shouldEncodeElementDefault(desc, 4) || coachingPages.attributes != null) {
            composite.encodeNullableSerializableElement(desc, 4, CoachingPageAttributesSerializer.INSTANCE, coachingPages.attributes);
        }
        // Same rule for relationships at index 5: written when it is non-null or when defaults are
        // requested.
        if (composite.shouldEncodeElementDefault(desc, 5) || coachingPages.relationships != null) {
            composite.encodeNullableSerializableElement(desc, 5, CoachingPagesRelationshipsSerializer.INSTANCE, coachingPages.relationships);
        }
        composite.endStructure(desc);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
