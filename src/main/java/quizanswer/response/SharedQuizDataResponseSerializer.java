/*
 * Converts SharedQuizDataResponse by hand, with two required elements, user_id and quiz_answers.
 * The static block creates the single instance and its descriptor. deserialize reads elements in
 * any order into locals and a seen mask, then passes both to the SharedQuizDataResponse
 * constructor, which is left to check presence. serialize always writes both elements. The list
 * element always uses SharedQuizDataResponse.serializers[1].
 */
package quizanswer.response;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

/**
 * Serializer for SharedQuizDataResponse: the required user_id and the required quiz_answers list
 * of QuizAnswers.
 */
public final class SharedQuizDataResponseSerializer implements GeneratedSerializer {

    public static final SharedQuizDataResponseSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor needs it as its serializer.
        SharedQuizDataResponseSerializer obj = new SharedQuizDataResponseSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SharedQuizAnswersResponse.SharedQuizDataResponse", obj, 2);
        // false marks both elements as non-optional in the descriptor.
        descriptor2.addElement("user_id", false);
        descriptor2.addElement("quiz_answers", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // user_id uses the plain non-null LongSerializer; the list serializer comes from the same
        // array slot that deserialize and serialize use.
        return new KSerializer[]{LongSerializer.INSTANCE, SharedQuizDataResponse.serializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        // These defaults remain, 0 and null, when an element never appears; seen then lacks bit 1
        // or bit 2.
        long userId = 0L;
        List quizAnswers = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Bit 1 records user_id, and bit 2 below records quiz_answers.
                    userId = input.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The earlier list is passed back as the old value, so the decoder decides
                    // what a repeated quiz_answers key does.
                    quizAnswers = input.decodeSerializableElement(desc, 1, SharedQuizDataResponse.serializers[1], quizAnswers);
                    seen |= 2;
                    break;
                default:
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Worked masks: both elements give seen 3; a body with only user_id gives 1, with
        // quizAnswers still null.
        return new SharedQuizDataResponse(seen, userId, quizAnswers);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value arrives as Object; a null passes the cast and is then rejected by
        // checkNotNullParameter.
        SharedQuizDataResponse value = (SharedQuizDataResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Both elements are written in descriptor order on every call, so the encoded form always
        // carries user_id and quiz_answers.
        output.encodeLongElement(desc, 0, value.userId);
        output.encodeSerializableElement(desc, 1, SharedQuizDataResponse.serializers[1], value.quizAnswers);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
