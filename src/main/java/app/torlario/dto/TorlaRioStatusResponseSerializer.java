/*
 * Decoding collects nullable statusCode and responseMessage and the required data, nested through
 * StatusDataSerializer, together with a presence mask, and the TorlaRioStatusResponse constructor
 * validates that mask. Encoding writes the base fields through NetworkError.writeBase, then data
 * at index 2. The static descriptor fixes element names and optionality, and its order must match
 * childSerializers and both methods.
 */
package app.torlario.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.error.dto.NetworkError;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes TorlaRioStatusResponse as a three-element structure: statusCode,
 * responseMessage, data.
 */
public final class TorlaRioStatusResponseSerializer implements GeneratedSerializer {
    public static final TorlaRioStatusResponseSerializer INSTANCE;
    /**
     * Read by TorlaRioStatusResponse when it reports a missing data element.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        int i = 0;
        int running = 1;
        Integer num = null;
        String str = null;
        // Stays null unless index 2 arrives, in which case the constructor rejects the mask.
        StatusData statusData = null;
        while (true) {
            if (running != 0) {
                // Gives the index of the next element present, or -1 at the end of the structure.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    // Passing the current value lets a repeated key be decoded against what was
                    // already read.
                    num = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, num);
                    // Bits 1, 2 and 4 mark indices 0, 1 and 2; a full response yields mask 7.
                    i |= 1;
                } else if (index == 1) {
                    str = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (index == 2) {
                    // Data is non-nullable, so it uses the plain element decoder and
                    // StatusDataSerializer.
                    statusData = composite.decodeSerializableElement(desc, 2, StatusDataSerializer.INSTANCE, statusData);
                    i |= 4;
                } else {
                    // Any index above 2 is rejected.
                    throw new UnknownFieldException(index);
                }
            } else {
                // Ends the structure before building, so the decoder has consumed the whole object
                // even if the constructor then throws.
                composite.endStructure(desc);
                return new TorlaRioStatusResponse(i, num, str, statusData);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TorlaRioStatusResponse response = (TorlaRioStatusResponse) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(response, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // This writeBase comes from app.error.dto.NetworkError, not app.resource.NetworkError; it
        // runs first so the base's output comes before data.
        NetworkError.writeBase(response, composite, desc);
        ((AbstractEncoder) composite).encodeSerializableElement(desc, 2, StatusDataSerializer.INSTANCE, response.data);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable wrappers for the two optional base elements, then StatusDataSerializer, in
        // index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StatusDataSerializer.INSTANCE};
    }

    static {
        // Created first because the descriptor takes the serializer as its owner.
        TorlaRioStatusResponseSerializer torlaRioStatusResponseSerializer = new TorlaRioStatusResponseSerializer();
        INSTANCE = torlaRioStatusResponseSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.responses.TorlaRioStatusResponse", torlaRioStatusResponseSerializer, 3);
        // StatusCode and responseMessage are optional; data is required, which matches the bit 4
        // check.
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("data", false);
        descriptor = desc;
    }
}
