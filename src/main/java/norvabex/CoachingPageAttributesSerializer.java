/*
 * Converts CoachingPageAttributes to and from any kotlinx.serialization format, using one
 * descriptor that lists eight optional elements with hyphenated serial names such as
 * coaching-page-id. deserialize reads elements in whatever order the decoder reports them, records
 * each arrival as a bit in seen and passes that mask to the bitmask constructor. serialize writes
 * a field only when it is non-null or when the encoder asks for defaults. The element indexes 0 to
 * 7 tie together the descriptor, childSerializers, the decode switch and the encode steps, so
 * reordering one of them without the others mixes up the data.
 */
package norvabex;

import kotlin.jvm.internal.Intrinsics;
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

public final class CoachingPageAttributesSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor because the
     * descriptor is built around it.
     */
    public static final CoachingPageAttributesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CoachingPageAttributesSerializer coachingPageAttributesSerializer = new CoachingPageAttributesSerializer();
        INSTANCE = coachingPageAttributesSerializer;
        // The descriptor gets this serializer and an element count of 8, which the eight
        // addElement calls below fill. The string is the serial name of the structure.
        PluginGeneratedSerialDescriptor $pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.coaching.dto.responses.CoachingResponse.CoachingPages.CoachingPageAttributes", coachingPageAttributesSerializer, 8);
        // The true flag marks the element optional, so input lacking it still decodes. The order
        // of these calls fixes the indexes 0 to 7 used throughout this class.
        $pluginGeneratedSerialDescriptor.addElement("coaching-session-id", true);
        $pluginGeneratedSerialDescriptor.addElement("coaching-page-id", true);
        $pluginGeneratedSerialDescriptor.addElement("type", true);
        $pluginGeneratedSerialDescriptor.addElement("title", true);
        $pluginGeneratedSerialDescriptor.addElement("content", true);
        $pluginGeneratedSerialDescriptor.addElement("cta", true);
        $pluginGeneratedSerialDescriptor.addElement("position", true);
        $pluginGeneratedSerialDescriptor.addElement("next-page-id", true);
        descriptor = $pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable serializer per element, in descriptor order: Long, Long, four Strings, Int,
        // Long. The nullable wrapping lets an explicit null in the input decode without error.
        return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Locals start as null, so an element that never arrives stays null, and seen starts with
        // no bits set.
        int seen = 0;
        Long coachingSessionId = null;
        Long coachingPageId = null;
        String type = null;
        String title = null;
        String content = null;
        String cta = null;
        Integer position = null;
        Long nextPageId = null;
        boolean decoding = true;
        while (decoding) {
            // The decoder reports the next element present in the input, in input order rather
            // than descriptor order.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 means the structure has no more elements, which ends the loop.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current local is passed as the previous value in case the element
                    // repeats. Bit 1 records index 0; the cases below set 2, 4 and so on up to
                    // 128, matching the tests in the CoachingPageAttributes constructor.
                    coachingSessionId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, coachingSessionId);
                    seen |= 1;
                    break;
                case 1:
                    coachingPageId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, coachingPageId);
                    seen |= 2;
                    break;
                case 2:
                    type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, type);
                    seen |= 4;
                    break;
                case 3:
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                    seen |= 8;
                    break;
                case 4:
                    content = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, content);
                    seen |= 16;
                    break;
                case 5:
                    cta = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cta);
                    seen |= 32;
                    break;
                case 6:
                    position = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, position);
                    seen |= 64;
                    break;
                case 7:
                    nextPageId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, nextPageId);
                    seen |= 128;
                    break;
                // Any index outside -1 to 7 is rejected with UnknownFieldException rather than
                // skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the last element has been read, before the instance is built.
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only title and position gives seen = 8 | 64 = 72, so the
        // constructor keeps those two values and sets the other six fields to null.
        return new CoachingPageAttributes(seen, coachingSessionId, coachingPageId, type, title, content, cta, position, nextPageId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CoachingPageAttributes coachingPageAttributes = (CoachingPageAttributes) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(coachingPageAttributes, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // A null field is left out unless shouldEncodeElementDefault returns true for its index,
        // in which case an explicit null is written. The same rule repeats for all eight elements,
        // in descriptor order.
        if (output$iv.shouldEncodeElementDefault(serialDesc, 0) || coachingPageAttributes.coachingSessionId != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, coachingPageAttributes.coachingSessionId);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 1) || coachingPageAttributes.coachingPageId != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, coachingPageAttributes.coachingPageId);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 2) || coachingPageAttributes.type != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, coachingPageAttributes.type);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 3) || coachingPageAttributes.title != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, coachingPageAttributes.title);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 4) || coachingPageAttributes.content != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, coachingPageAttributes.content);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 5) || coachingPageAttributes.cta != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, coachingPageAttributes.cta);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 6) || coachingPageAttributes.position != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, coachingPageAttributes.position);
        }
        if (output$iv.shouldEncodeElementDefault(serialDesc, 7) || coachingPageAttributes.nextPageId != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, coachingPageAttributes.nextPageId);
        }
        // Every element write must fall between beginStructure and this call.
        output$iv.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so this is the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
