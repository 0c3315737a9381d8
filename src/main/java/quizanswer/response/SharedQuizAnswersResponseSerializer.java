/*
 * Converts SharedQuizAnswersResponse to and from kotlinx.serialization's element stream. A static
 * block builds the one instance and the three-element descriptor. serialize writes the inherited
 * fields through NetworkError.writeSelf and then data; deserialize reads elements in any order
 * into locals and records each one in a bit mask that it hands to the response constructor. The
 * data element always uses SharedQuizAnswersResponse.serializers[2], while the two optional fields
 * use nullable Int and String serializers.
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

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SharedQuizAnswersResponse: statusCode and responseMessage from NetworkError, then
 * the required data list of SharedQuizDataResponse.
 */
public final class SharedQuizAnswersResponseSerializer implements GeneratedSerializer {

    public static final SharedQuizAnswersResponseSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * The class has no instance fields, so the static instance can serve every caller.
     */
    public SharedQuizAnswersResponseSerializer() {
    }

    static {
        // The descriptor is created with this instance as its serializer, so both static fields
        // are set together when the class loads.
        SharedQuizAnswersResponseSerializer obj = new SharedQuizAnswersResponseSerializer();
        instance = obj;
        // 3 is the element count; elements get indexes 0, 1 and 2 in the order they are added, and
        // both the switch in deserialize and serializers slot 2 depend on that order.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.quizAnswer.dto.responses.SharedQuizAnswersResponse", obj, 3);
        // true marks statusCode and responseMessage as optional, so input may omit them; data,
        // added with false, is required.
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
        // The value arrives as Object; a null passes the cast and is then rejected by
        // checkNotNullParameter.
        SharedQuizAnswersResponse value = (SharedQuizAnswersResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder thisOutput = encoder.beginStructure(descriptor);
        // writeSelf gets the same output and descriptor for the inherited fields; only data is
        // written here, at index 2.
        NetworkError.writeSelf(value, thisOutput, descriptor);
        // The list serializer from SharedQuizAnswersResponse.serializers is reused, so encoding and
        // decoding share the same instance.
        KSerializer[] childSerializers = SharedQuizAnswersResponse.serializers;
        ((AbstractEncoder) thisOutput).encodeSerializableElement(descriptor, 2, childSerializers[2], value.data);
        // Every beginStructure needs a matching endStructure, which closes the encoded object.
        thisOutput.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = SharedQuizAnswersResponse.serializers;

        // Nullable wrappers let statusCode and responseMessage be null, matching how deserialize
        // decodes them.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        // Slot 2 is the only non-null entry in SharedQuizAnswersResponse.serializers. Slots 0 and 1 must
        // be built here as nullable.
        KSerializer fromList = childSerializers[2];
        // The order matches the descriptor's indexes 0, 1 and 2.
        return new KSerializer[]{nullable, nullable2, fromList};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        SerialDescriptor descriptor = getDescriptor();
        // Elements arrive in whatever order the decoder gives them, until it returns -1
        // (CompositeDecoder.DECODE_DONE).
        CompositeDecoder decoderBool = decoder.beginStructure(descriptor);

        boolean containsData = true;
        // Bit n is set when element n is read. Only bit 2 (data) is required by the constructor.
        int state = 0;
        // data holds element 0 (statusCode), msg element 1 and listExp element 2; each starts as
        // null, so an absent element stays null.
        Integer data = null;
        String msg = null;
        List listExp = null;
        while (containsData) {
            int index = decoderBool.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    containsData = false;
                    break;
                case 0:
                    // statusCode may decode as null, yet bit 1 is still set: the mask records that
                    // the element appeared, not that its value is non-null.
                    data = decoderBool.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, data);
                    state |= 1;
                    break;
                case 1:
                    msg = decoderBool.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, msg);
                    // Likewise for responseMessage: its bit marks presence even when the message
                    // is null.
                    state |= 2;
                    break;
                case 2:
                    KSerializer[] childSerializers = SharedQuizAnswersResponse.serializers;
                    // The previous list is passed back in, so if data appears twice the later
                    // value replaces or merges according to the decoder.
                    listExp = decoderBool.decodeSerializableElement(descriptor, 2, childSerializers[2], listExp);
                    state |= 4;
                    break;
                default:
                    // Any other index, such as -3 (CompositeDecoder.UNKNOWN_NAME), throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // Reached only when the loop ends normally; an exception thrown above leaves the structure
        // unfinished.
        decoderBool.endStructure(descriptor);
        // Worked masks: all three elements present give state 7; input with only statusCode gives
        // 1, with msg and listExp still null.
        return new SharedQuizAnswersResponse(state, data, msg, listExp);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
