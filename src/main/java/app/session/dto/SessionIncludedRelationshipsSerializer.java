/*
 * Converts SessionIncludedRelationships to and from kotlinx.serialization formats through a
 * three-element descriptor keyed "page-sections", "key-concept" and "quiz-items".
 * PageSectionsSerializer, EvbeBexSerializer and QuizItemsSerializer handle those values in that
 * order. Decoding fills whichever of the three appear, records them in a three-bit mask and hands
 * values and mask to the SessionIncludedRelationships constructor. Encoding writes each element
 * only when its value is non-null or when the encoder asks for defaults.
 */
package app.session.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SessionIncludedRelationshipsSerializer implements GeneratedSerializer {
    /**
     * Shared instance, returned by SessionIncludedRelationshipsCompanion.
     */
    public static final SessionIncludedRelationshipsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SessionIncludedRelationshipsSerializer obj = 
        new SessionIncludedRelationshipsSerializer();
        INSTANCE = obj;
        // Three elements, so the count is 3 and the indexes run from 0 to 2 in addElement order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor
                = new PluginGeneratedSerialDescriptor(
                        "com.garvovel.core.data.source.remote.session.dto.responses.SessionIncluded.SessionIncludedRelationships", obj, 3);
        // The hyphenated keys are the names read from and written to the input; the Java fields
        // are pageSections, evbeBex and quizItems.
        pluginGeneratedSerialDescriptor.addElement("page-sections", true);
        pluginGeneratedSerialDescriptor.addElement("key-concept", true);
        pluginGeneratedSerialDescriptor.addElement("quiz-items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must follow the descriptor: index 0 page sections, 1 the "key-concept" value as
        // EvbeBex, 2 quiz items, each nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PageSectionsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EvbeBexSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(QuizItemsSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        PageSections pageSections = null;
        EvbeBex evbeBex = null;
        QuizItems quizItems = null;
        // bit mask of the elements read from the input
        int i = 0;
        while (z) {
            // Indexes arrive in input order, and -1 means no elements remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                pageSections = (PageSections) beginStructure.decodeNullableSerializableElement(descriptor2, 0, PageSectionsSerializer.INSTANCE, pageSections);
                // The current value is handed back as the previous value, and the OR leaves the
                // bit set if the key repeats.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                evbeBex = (EvbeBex) beginStructure.decodeNullableSerializableElement(descriptor2, 1, EvbeBexSerializer.INSTANCE, evbeBex);
                // Example: input with "key-concept" and "quiz-items" but no "page-sections" sets
                // bits 2 and 4, a mask of 6.
                i |= 2;
            } else if (decodeElementIndex != 2) {
                // Any index above 2 is outside the descriptor and fails with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                quizItems = (QuizItems) beginStructure.decodeNullableSerializableElement(descriptor2, 2, QuizItemsSerializer.INSTANCE, quizItems);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Elements absent from the input stay null and keep their mask bits clear.
        return new SessionIncludedRelationships(i, pageSections, evbeBex, quizItems);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException for any object that is not a SessionIncludedRelationships.
        SessionIncludedRelationships sessionIncludedRelationships = (SessionIncludedRelationships) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each of the three checks is independent, so any subset of non-null values is written, in
        // index order.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || sessionIncludedRelationships.pageSections != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, PageSectionsSerializer.INSTANCE, sessionIncludedRelationships.pageSections);
        }
        // A null evbeBex is left out under the same default rule, so "key-concept" disappears from
        // the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || sessionIncludedRelationships.evbeBex != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, EvbeBexSerializer.INSTANCE, sessionIncludedRelationships.evbeBex);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || sessionIncludedRelationships.quizItems != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, QuizItemsSerializer.INSTANCE, sessionIncludedRelationships.quizItems);
        }
        // Closes the structure after all three optional elements have been considered.
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
