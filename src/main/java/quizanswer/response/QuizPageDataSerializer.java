/*
 * Encodes and decodes QuizPageData as a structure of four optional, nullable elements that mirror
 * the ResourceBase fields: statusCode, responseMessage, id and type. Decoding dispatches each
 * element index through nested checks, sets one mask bit per element seen, and passes the mask and
 * values to the QuizPageData constructor, which forwards them to ResourceBase. Encoding hands the
 * whole object to ResourceBase.writeSelf with this serializer's descriptor, so the element layout
 * here has to agree with what that method writes.
 */
package quizanswer.response;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class QuizPageDataSerializer implements GeneratedSerializer {
    public static final QuizPageDataSerializer INSTANCE = new QuizPageDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Every element is flagged optional, so an empty structure decodes to a QuizPageData whose
        // four values are all null.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizDataResponse.QuizDataRelationships.QuizRelationshipPage.QuizPageData", QuizPageDataSerializer.INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element types in index order are nullable int, string, long and string, matching the
        // casts in deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = QuizPageDataSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // n collects presence bits 1, 2, 4 and 8 for indices 0 to 3; absent elements leave their
        // variable null.
        int n = 0;
        boolean b = true;
        Integer value = null;
        String s = null;
        Long value2 = null;
        String s2 = null;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // The nested tests resolve index 0, then 1, 2 and 3. Any other index except the end
            // marker -1 throws UnknownFieldException.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // Each nullable read passes the value decoded so far back as the
                            // previous value, for use if the key repeats.
                            s2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, s2);
                            n |= 8;
                        } else {
                            value2 = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, value2);
                            n |= 4;
                        }
                    } else {
                        s = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s);
                        n |= 2;
                    }
                } else {
                    value = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value);
                    n |= 1;
                }
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // For input holding only id and type, n is 4 | 8 = 12, and statusCode and responseMessage
        // are passed as null.
        return new QuizPageData(n, value, s, value2, s2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QuizPageDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final QuizPageData quizPageData = (QuizPageData) o;
        final PluginGeneratedSerialDescriptor descriptor = QuizPageDataSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final QuizPageDataCompanion companion = QuizPageData.Companion;
        // Field writing, including any skipping of optional elements, is left to the base class
        // method, which receives the same composite encoder and descriptor.
        ResourceBase.writeSelf(quizPageData, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
