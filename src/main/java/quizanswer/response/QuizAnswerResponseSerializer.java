/*
 * Converts QuizAnswerResponse to and from any kotlinx.serialization format using a three-element
 * descriptor: optional statusCode and responseMessage at indices 0 and 1, then required data at
 * index 2. serialize hands the first two to NetworkError.writeSelf and writes data itself.
 * deserialize reads elements in whatever order the decoder reports them and records each one in a
 * bitmask. It leaves the required-field check to the QuizAnswerResponse constructor, and
 * childSerializers lists element serializers in the same index order as the descriptor.
 */
package quizanswer.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.error.dto.NetworkError;

import kotlinx.serialization.UnknownFieldException;

public final class QuizAnswerResponseSerializer implements GeneratedSerializer {
    public static final QuizAnswerResponseSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public QuizAnswerResponseSerializer() {
    }

    static {
        // Creates the singleton before the descriptor because the descriptor is constructed with
        // the serializer as its owner; Companion.serializer() returns this same instance.
        QuizAnswerResponseSerializer obj = new QuizAnswerResponseSerializer();
        instance = obj;
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.QuizAnswerResponse", obj, 3);
        // The true flag marks statusCode and responseMessage optional, so input may omit them,
        // while data is marked required.
        descriptor2.addElement("statusCode", true);
        descriptor2.addElement("responseMessage", true);
        descriptor2.addElement("data", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuizAnswerResponse value = (QuizAnswerResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder this_ = encoder.beginStructure(desc);
        // Elements 0 and 1 belong to the inherited part and are written by NetworkError.writeSelf,
        // so only index 2 is written here.
        NetworkError.writeSelf(value, this_, desc);
        QuizDataResponseSerializer dataSerializer = QuizDataResponseSerializer.instance;
        ((AbstractEncoder) this_).encodeSerializableElement(desc, 2, dataSerializer, value.data);
        this_.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both inherited elements accept null, hence the nullable wrappers; the array order
        // matches descriptor indices 0, 1, 2.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{
                nullable,
                nullable2,
                QuizDataResponseSerializer.instance
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Integer count = null;
        boolean containsCount = true;
        // Bit n of elementCount is set once element n is decoded: 1 for statusCode, 2 for
        // responseMessage, 4 for data.
        int elementCount = 0;
        String msg = null;
        QuizDataResponse data = null;
        while (containsCount) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // A return of -1 means the decoder has no more elements, which ends the loop.
                case -1:
                    containsCount = false;
                    continue;
                case 0:
                    count = composite.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, count);
                    elementCount |= 1;
                    break;
                case 1:
                    msg = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, msg);
                    elementCount |= 2;
                    break;
                case 2:
                    data = composite.decodeSerializableElement(descriptor, 2, QuizDataResponseSerializer.instance, data);
                    elementCount |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 stops decoding with an error instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // If the input never had data, it stays null and bit 4 stays clear, so the constructor
        // throws and no incomplete object is returned.
        return new QuizAnswerResponse(elementCount, count, msg, data);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
