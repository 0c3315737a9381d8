package app.torlario.dto;

import androidx.loader.app.a_2;

import checks.Checks;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptor.Descriptor;
import dto.NetworkError;
import encoding.ElementEncoder;
import serial.Codec;
import serialization.ClassDescriptor;
import serialization.IntCodec;
import serialization.SerializerArrays;
import serialization.StringCodec;
import serialization.StructSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes TorlaRioStatusResponse as a three-element structure: statusCode,
 * responseMessage, data.
 */
public final class TorlaRioStatusResponseSerializer implements StructSerializer {
    public static final TorlaRioStatusResponseSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkParameter("decoder", decoder);
        ClassDescriptor desc = descriptor;
        StructDecoder composite = decoder.begin(desc);
        // Bit mask of elements seen: 1 statusCode, 2 responseMessage, 4 data; e.g. only data
        // present gives 4.
        int i = 0;
        int running = 1;
        Integer num = null;
        String str = null;
        StatusData statusData = null;
        while (true) {
            if (running != 0) {
                int index = composite.nextIndex(desc);
                // An index of -1 means the input has no more elements for this structure.
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    // The previous value is passed in so a repeated key can be merged rather than
                    // lost.
                    num = (Integer) composite.readNullable(desc, 0, IntCodec.INSTANCE, num);
                    i |= 1;
                } else if (index == 1) {
                    str = (String) composite.readNullable(desc, 1, StringCodec.INSTANCE, str);
                    i |= 2;
                } else if (index == 2) {
                    statusData = (StatusData) composite.readElement(desc, 2, StatusDataSerializer.INSTANCE, statusData);
                    i |= 4;
                } else {
                    // Any index beyond 2 cannot match the descriptor and is rejected.
                    throw new UnknownFieldException(index);
                }
            } else {
                composite.end(desc);
                // The constructor checks the mask and throws when data (bit 4) was never read.
                return new TorlaRioStatusResponse(i, num, str, statusData);
            }
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        TorlaRioStatusResponse response = (TorlaRioStatusResponse) value;
        Checks.checkParameter("encoder", encoder);
        Checks.checkParameter("value", response);
        ClassDescriptor desc = descriptor;
        StructEncoder composite = encoder.begin(desc);
        // The inherited statusCode and responseMessage are written by the base class helper before
        // data.
        NetworkError.writeBase(response, composite, desc);
        ((ElementEncoder) composite).writeElement(desc, 2, StatusDataSerializer.INSTANCE, response.data);
        composite.end(desc);
    }

    @Override
    public final Codec[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Codec[] childSerializers() {
        // Order must match the element indexes; the first two are nullable.
        return new Codec[]{a_2.w(IntCodec.INSTANCE), a_2.w(StringCodec.INSTANCE), StatusDataSerializer.INSTANCE};
    }

    static {
        TorlaRioStatusResponseSerializer torlaRioStatusResponseSerializer = new TorlaRioStatusResponseSerializer();
        INSTANCE = torlaRioStatusResponseSerializer;
        // The serial name and element order here define the wire format; renaming breaks decoding
        // of existing data.
        ClassDescriptor desc = new ClassDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.responses.TorlaRioStatusResponse", torlaRioStatusResponseSerializer, 3);
        // true marks statusCode and responseMessage as optional; data is required.
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("data", false);
        descriptor = desc;
    }
}
