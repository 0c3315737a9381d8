/*
 * Encodes and decodes the session comparison response: an optional statusCode and responseMessage,
 * followed by a required but nullable data element that holds SharedQuizData. Decoding sets mask
 * bits 1, 2 and 4 for indices 0 to 2, then passes the mask and values to the response constructor.
 * Encoding delegates the first part to NetworkError.writeSelf and writes data itself, so this
 * descriptor's layout has to agree with what that method writes.
 */
package quizanswer.response;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.error.dto.NetworkError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionComparisonQuizAnswersResponseSerializer implements GeneratedSerializer {
    public static final SessionComparisonQuizAnswersResponseSerializer INSTANCE = new SessionComparisonQuizAnswersResponseSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Three elements in index order. statusCode and responseMessage are optional, while data
        // is required, although its serializer accepts null.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SessionComparisonQuizAnswersResponse", SessionComparisonQuizAnswersResponseSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three element serializers are nullable, data included, so data may appear as an
        // explicit null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SharedQuizDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = SessionComparisonQuizAnswersResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Values stay null for elements missing from the input, and n records which elements
        // arrived.
        int n = 0;
        SharedQuizData data = null;
        String s = null;
        Integer value = null;
        boolean b = true;
        while (b) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                // Indices 0 and 1 fill the status fields. Index 2 decodes data through
                // SharedQuizDataSerializer, and any other index except -1 throws
                // UnknownFieldException.
                if (decodeElementIndex == 0) {
                    value = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value);
                    n |= 1;
                } else if (decodeElementIndex == 1) {
                    s = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, s);
                    n |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    data = (SharedQuizData) beginStructure.decodeNullableSerializableElement(descriptor, 2, SharedQuizDataSerializer.INSTANCE, data);
                    n |= 4;
                }
            } else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // For input containing only data, n is 4, and value and s are passed as null. Any check on
        // a missing data element is left to the constructor.
        return new SessionComparisonQuizAnswersResponse(n, value, s, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SessionComparisonQuizAnswersResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SessionComparisonQuizAnswersResponse sessionComparisonQuizAnswersResponse = (SessionComparisonQuizAnswersResponse) o;
        final PluginGeneratedSerialDescriptor descriptor = SessionComparisonQuizAnswersResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes the inherited part of the response into the same composite encoder, using this
        // descriptor, before data is appended.
        NetworkError.writeSelf(sessionComparisonQuizAnswersResponse, beginStructure, descriptor);
        // data is written on every call, including as an explicit null, with no default check.
        beginStructure.encodeNullableSerializableElement(descriptor, 2, SharedQuizDataSerializer.INSTANCE, sessionComparisonQuizAnswersResponse.data);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
