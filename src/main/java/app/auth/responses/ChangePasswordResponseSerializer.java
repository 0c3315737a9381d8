/*
 * Converts ChangePasswordResponse to and from the kotlinx.serialization element model. The static
 * initializer builds one serializer and one descriptor, which every call shares. deserialize
 * gathers values and a presence mask in locals and then builds the object. serialize writes the
 * inherited part and then sent.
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

public final class ChangePasswordResponseSerializer implements GeneratedSerializer {

    public static final ChangePasswordResponseSerializer instance;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ChangePasswordResponseSerializer serializer = new ChangePasswordResponseSerializer();
        instance = serializer;
        // The descriptor declares three elements at indices 0, 1 and 2. The boolean flag marks an
        // element optional, so statusCode and responseMessage may be left out but sent may not.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.auth.dto.responses.ChangePasswordResponse", serializer, 3);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("responseMessage", true);
        serialDescriptor.addElement("sent", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor indices: a nullable Int for statusCode, a nullable
        // String for responseMessage and a plain Boolean for sent.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    /**
     * Elements are taken in whatever order the decoder reports them. Each index becomes a bit in
     * seen (statusCode 1, responseMessage 2, sent 4), and absent optional values stay null.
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
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain, so the loop stops.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                statusCode = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                seen |= 1;
            } else if (index == 1) {
                responseMessage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or 2 is rejected with UnknownFieldException carrying
                // that index.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                sent = composite.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input carrying only sent = true gives seen = 4 and a valid object with null
        // statusCode and responseMessage. Input carrying only statusCode gives seen = 1, and the
        // constructor throws MissingFieldException.
        return new ChangePasswordResponse(seen, statusCode, responseMessage, sent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writing happens inside one structure: beginStructure, then the elements, then endStructure,
     * which must come last.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // NetworkError.writeSelf writes the inherited elements first, then sent goes out at index
        // 2 to match the descriptor.
        NetworkError.writeSelf(changePasswordResponse, composite, serialDescriptor);
        composite.encodeBooleanElement(serialDescriptor, 2, changePasswordResponse.sent);
        composite.endStructure(serialDescriptor);
    }

    /**
     * The class has no type parameters, so the library's shared empty array is returned.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
