/*
 * Converts one shared-quiz answer between its encoded form and a QuizAnswer object, using
 * kotlinx.serialization's structure API. A single static descriptor lists eight elements by serial
 * name, each with an optional flag, and both directions address elements by those indices.
 * QuizAnswer.serializers supplies the list serializers for indices 2 to 7. Decoding reads elements
 * in whatever order the input presents them, records each one's arrival as a bit in a mask, and
 * hands the mask and the values to QuizAnswer's mask-taking constructor. Encoding writes indices 0
 * to 7 in order and skips null optional lists unless the format asks for defaults.
 */
package quizanswer.response;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class QuizAnswerSerializer implements GeneratedSerializer {
    public static final QuizAnswerSerializer INSTANCE = new QuizAnswerSerializer();
    /**
     * Shared by deserialize, serialize and getDescriptor. Its element indices 0 to 7 must stay
     * aligned with the constructor argument order in deserialize and the write order in serialize.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements are added in index order, so page_id is 0 and partner_tags is 7. The boolean
        // marks an element optional, which leaves page_id, page_title and partner_selections as
        // the three required elements.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SessionComparisonQuizAnswersResponse.SharedQuizData.QuizAnswer", QuizAnswerSerializer.INSTANCE, 8);
        pluginGeneratedSerialDescriptor.addElement("page_id", false);
        pluginGeneratedSerialDescriptor.addElement("page_title", false);
        pluginGeneratedSerialDescriptor.addElement("user_answer", true);
        pluginGeneratedSerialDescriptor.addElement("partner_answer", true);
        pluginGeneratedSerialDescriptor.addElement("user_selections", true);
        pluginGeneratedSerialDescriptor.addElement("partner_selections", false);
        pluginGeneratedSerialDescriptor.addElement("user_tags", true);
        pluginGeneratedSerialDescriptor.addElement("partner_tags", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] serializers = QuizAnswer.serializers;
        // Reports element types in descriptor order: a plain long for index 0 and a plain string
        // for index 1. Indices 2 to 7 get nullable wrappers around the matching
        // QuizAnswer.serializers entry, so any list element may decode as null.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7])};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = QuizAnswerSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final KSerializer[] serializers = QuizAnswer.serializers;
        // n is the presence mask: bit i is set once element i has been read. b keeps the loop
        // running until the decoder signals the end of the structure.
        int n = 0;
        boolean b = true;
        Object value = null;
        String s = null;
        Object list = null;
        Object list2 = null;
        Object list3 = null;
        Object list4 = null;
        Object list5 = null;
        // Elements missing from the input keep these initial values, which are null for the lists
        // and 0 for page_id.
        long decodeLongElement = 0L;
        while (b) {
            // decodeElementIndex returns the next element's index in input order, not descriptor
            // order, so the cases may run in any sequence.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                default: {
                    // Any index outside 0 to 7, other than the end marker, aborts decoding with an
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                case 7: {
                    // The value read so far is passed back as the previous value, for the decoder
                    // to use if the same key appears twice.
                    list5 = beginStructure.decodeNullableSerializableElement(descriptor, 7, serializers[7], list5);
                    n |= 0x80;
                    break;
                }
                case 6: {
                    value = beginStructure.decodeNullableSerializableElement(descriptor, 6, serializers[6], value);
                    n |= 0x40;
                    break;
                }
                case 5: {
                    list4 = beginStructure.decodeNullableSerializableElement(descriptor, 5, serializers[5], list4);
                    n |= 0x20;
                    break;
                }
                case 4: {
                    list3 = beginStructure.decodeNullableSerializableElement(descriptor, 4, serializers[4], list3);
                    n |= 0x10;
                    break;
                }
                case 3: {
                    list2 = beginStructure.decodeNullableSerializableElement(descriptor, 3, serializers[3], list2);
                    n |= 0x8;
                    break;
                }
                case 2: {
                    list = beginStructure.decodeNullableSerializableElement(descriptor, 2, serializers[2], list);
                    n |= 0x4;
                    break;
                }
                case 1: {
                    s = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                    break;
                }
                case 0: {
                    decodeLongElement = beginStructure.decodeLongElement(descriptor, 0);
                    n |= 0x1;
                    break;
                }
                // -1 is the library's end-of-structure marker, and it stops the loop.
                case -1: {
                    b = false;
                    break;
                }
            }
        }
        // endStructure closes the object in the decoder before the result is built from the
        // collected values.
        beginStructure.endStructure(descriptor);
        // Arguments follow descriptor order after the mask, and the casts restore the element
        // types: strings for answers and tags, longs for selections. For example, input holding
        // only page_id, page_title and partner_selections gives n = 0x1 | 0x2 | 0x20 = 0x23, and
        // the five lists other than index 5 are passed as null.
        return new QuizAnswer(n, decodeLongElement, s, (List<String>) list, (List<String>) list2, (List<Long>) list3, (List<Long>) list4, (List<String>) value, (List<String>) list5);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuizAnswerSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final QuizAnswer quizAnswer = (QuizAnswer) o;
        final PluginGeneratedSerialDescriptor descriptor = QuizAnswerSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Every element write goes through this cast, so the composite encoder returned by
        // beginStructure has to be an AbstractEncoder, or a ClassCastException is thrown.
        final AbstractEncoder elementEncoder = (AbstractEncoder) beginStructure;
        // page_id and page_title are written unconditionally, matching their required flags in the
        // descriptor.
        elementEncoder.encodeLongElement(descriptor, 0, quizAnswer.pageId);
        elementEncoder.encodeStringElement(descriptor, 1, quizAnswer.pageTitle);
        // Optional elements are written only when defaults are encoded or the value is set
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 2) || quizAnswer.userAnswer != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 2, QuizAnswer.serializers[2], quizAnswer.userAnswer);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 3) || quizAnswer.partnerAnswer != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 3, QuizAnswer.serializers[3], quizAnswer.partnerAnswer);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 4) || quizAnswer.userSelections != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 4, QuizAnswer.serializers[4], quizAnswer.userSelections);
        }
        // partner_selections has no default check. It is written on every call, including as an
        // explicit null when the field is null.
        elementEncoder.encodeNullableSerializableElement(descriptor, 5, QuizAnswer.serializers[5], quizAnswer.partnerSelections);
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 6) || quizAnswer.userTags != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 6, QuizAnswer.serializers[6], quizAnswer.userTags);
        }
        if (elementEncoder.shouldEncodeElementDefault(descriptor, 7) || quizAnswer.partnerTags != null) {
            elementEncoder.encodeNullableSerializableElement(descriptor, 7, QuizAnswer.serializers[7], quizAnswer.partnerTags);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // QuizAnswer has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
