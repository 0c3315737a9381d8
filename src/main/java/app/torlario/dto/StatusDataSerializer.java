package app.torlario.dto;

import androidx.loader.app.a_2;

import checks.Checks;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptor.Descriptor;
import app.error.dto.ResourceBase;
import encoding.ElementEncoder;
import serial.Codec;
import serialization.ClassDescriptor;
import serialization.IntCodec;
import serialization.LongCodec;
import serialization.SerializerArrays;
import serialization.StringCodec;
import serialization.StructSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes StatusData: four optional inherited elements followed by required attributes.
 */
public final class StatusDataSerializer implements StructSerializer {
    public static final StatusDataSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkParameter("decoder", decoder);
        ClassDescriptor desc = descriptor;
        StructDecoder composite = decoder.begin(desc);
        // Mask bits: 1 statusCode, 2 responseMessage, 4 id, 8 type, 16 attributes; e.g. id plus
        // attributes gives 20.
        int i = 0;
        int running = 1;
        Integer num = null;
        String str = null;
        Long id = null;
        String type = null;
        StatusAttributes statusAttributes = null;
        while (true) {
            if (running != 0) {
                int index = composite.nextIndex(desc);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    num = (Integer) composite.readNullable(desc, 0, IntCodec.INSTANCE, num);
                    i |= 1;
                } else if (index == 1) {
                    str = (String) composite.readNullable(desc, 1, StringCodec.INSTANCE, str);
                    i |= 2;
                } else if (index == 2) {
                    // Previous values are passed back in so a repeated key reuses the existing
                    // value.
                    id = (Long) composite.readNullable(desc, 2, LongCodec.INSTANCE, id);
                    i |= 4;
                } else if (index == 3) {
                    type = (String) composite.readNullable(desc, 3, StringCodec.INSTANCE, type);
                    i |= 8;
                } else if (index == 4) {
                    statusAttributes = (StatusAttributes) composite.readElement(desc, 4, StatusAttributesSerializer.INSTANCE, statusAttributes);
                    i |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                composite.end(desc);
                // The constructor throws when bit 16 is missing.
                return new StatusData(i, num, str, id, type, statusAttributes);
            }
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StatusData statusData = (StatusData) value;
        Checks.checkParameter("encoder", encoder);
        Checks.checkParameter("value", statusData);
        ClassDescriptor desc = descriptor;
        StructEncoder composite = encoder.begin(desc);
        // Writes elements 0 to 3 from the base class; attributes then follows as index 4.
        ResourceBase.writeBase(statusData, composite, desc);
        ((ElementEncoder) composite).writeElement(desc, 4, StatusAttributesSerializer.INSTANCE, statusData.attributes);
        composite.end(desc);
    }

    @Override
    public final Codec[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Codec[] childSerializers() {
        // Order matches element indexes; only attributes is non-nullable.
        return new Codec[]{a_2.w(IntCodec.INSTANCE), a_2.w(StringCodec.INSTANCE), a_2.w(LongCodec.INSTANCE), a_2.w(StringCodec.INSTANCE), StatusAttributesSerializer.INSTANCE};
    }

    static {
        StatusDataSerializer statusDataSerializer = new StatusDataSerializer();
        INSTANCE = statusDataSerializer;
        // Declares five elements; the serial name and order fix the wire format.
        ClassDescriptor desc = new ClassDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.responses.TorlaRioStatusResponse.StatusData", statusDataSerializer, 5);
        desc.addElement("statusCode", true);
        desc.addElement("responseMessage", true);
        desc.addElement("id", true);
        desc.addElement("type", true);
        desc.addElement("attributes", false);
        descriptor = desc;
    }
}
