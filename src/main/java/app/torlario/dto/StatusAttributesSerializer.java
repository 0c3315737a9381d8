package app.torlario.dto;

import checks.Checks;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import descriptor.Descriptor;
import encoding.ElementEncoder;
import serial.Codec;
import serialization.BooleanCodec;
import serialization.ClassDescriptor;
import serialization.SerializerArrays;
import serialization.StringCodec;
import serialization.StructSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes StatusAttributes as is-completed, is-opened and preview.
 */
public final class StatusAttributesSerializer implements StructSerializer {
    public static final StatusAttributesSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkParameter("decoder", decoder);
        ClassDescriptor desc = descriptor;
        StructDecoder composite = decoder.begin(desc);
        String str = null;
        boolean completed = false;
        // Mask bits: 1 is-completed, 2 is-opened, 4 preview; e.g. all three present gives 7.
        int i = 0;
        boolean opened = false;
        int running = 1;
        while (true) {
            if (running != 0) {
                int index = composite.nextIndex(desc);
                if (index == -1) {
                    running = 0;
                } else if (index == 0) {
                    completed = composite.readBoolean(desc, 0);
                    i |= 1;
                } else if (index == 1) {
                    opened = composite.readBoolean(desc, 1);
                    i |= 2;
                } else if (index == 2) {
                    str = composite.readString(desc, 2);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                composite.end(desc);
                // The constructor defaults missing flags to false and throws if preview is absent.
                return new StatusAttributes(i, completed, opened, str);
            }
        }
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StatusAttributes statusAttributes = (StatusAttributes) value;
        Checks.checkParameter("encoder", encoder);
        Checks.checkParameter("value", statusAttributes);
        ClassDescriptor desc = descriptor;
        StructEncoder composite = encoder.begin(desc);
        // Optional flags are written only when set or when the encoder asks for defaults.
        boolean writeCompleted = composite.shouldWriteDefault(desc);
        boolean isComplete = statusAttributes.isComplete;
        if (writeCompleted || isComplete) {
            ((ElementEncoder) composite).writeBoolean(desc, 0, isComplete);
        }
        boolean writeOpened = composite.shouldWriteDefault(desc);
        boolean isOpened = statusAttributes.isOpened;
        if (writeOpened || isOpened) {
            ((ElementEncoder) composite).writeBoolean(desc, 1, isOpened);
        }
        ((ElementEncoder) composite).writeString(desc, 2, statusAttributes.text);
        composite.end(desc);
    }

    @Override
    public final Codec[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Codec[] childSerializers() {
        BooleanCodec booleanCodec = BooleanCodec.INSTANCE;
        return new Codec[]{booleanCodec, booleanCodec, StringCodec.INSTANCE};
    }

    static {
        StatusAttributesSerializer statusAttributesSerializer = new StatusAttributesSerializer();
        INSTANCE = statusAttributesSerializer;
        ClassDescriptor desc = new ClassDescriptor("com.garvovel.core.data.source.remote.torlaRio.dto.responses.TorlaRioStatusResponse.StatusAttributes", statusAttributesSerializer, 3);
        // Element names are the wire keys and use hyphens; element index follows declaration
        // order.
        desc.addElement("is-completed", true);
        desc.addElement("is-opened", true);
        desc.addElement("preview", false);
        descriptor = desc;
    }
}
