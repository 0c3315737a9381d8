/*
 * Converts ForgotPasswordResponse to and from the kotlinx.serialization element model. A single
 * serializer and descriptor are created once in the static initializer and reused by all calls.
 * deserialize collects values and a presence mask before calling the constructor. serialize emits
 * the inherited part followed by sent.
 */
package app.auth.responses;

import app.error.dto.NetworkError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ForgotPasswordResponseSerializer implements GeneratedSerializer {

    public static final ForgotPasswordResponseSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ForgotPasswordResponseSerializer serializer = new ForgotPasswordResponseSerializer();
        instance = serializer;
        // Three elements are declared at indices 0 to 2. statusCode and responseMessage are
        // optional, while sent is mandatory.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.responses.ForgotPasswordResponse", serializer, 3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("sent", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with the descriptor indices: a nullable Int, a nullable String, then a
        // non-null Boolean for sent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    /**
     * Each decoded index sets its bit in seen (1, 2 or 4), whatever order the input uses. Optional
     * values that never appear stay null, and a missing sent is caught by the constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Integer statusCode = null;
        boolean sent = false;
        int seen = 0;
        boolean reading = true;
        String responseMessage = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // DECODE_DONE (-1) signals that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                statusCode = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else {
                // Indices beyond 2 have no matching field and raise UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                sent = composite.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: statusCode and sent present gives seen = 1 | 4 = 5, which passes the
        // constructor's check, and responseMessage stays null.
        return new ForgotPasswordResponse(seen, statusCode, responseMessage, sent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * beginStructure and endStructure bracket all element writes, and endStructure must follow the
     * last one.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The inherited elements are written through NetworkError.writeSelf before sent is encoded
        // at index 2.
        NetworkError.writeSelf(forgotPasswordResponse, composite, serialDescriptor);
        composite.encodeBooleanElement(serialDescriptor, 2, forgotPasswordResponse.sent);
        composite.endStructure(serialDescriptor);
    }

    /**
     * There are no type parameters, so the shared empty serializer array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
