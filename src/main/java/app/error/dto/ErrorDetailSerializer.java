package app.error.dto;

import af.KSerializer;
import bf.SerialDescriptor;
import cf.CompositeDecoder;
import cf.CompositeEncoder;
import cf.Decoder;
import cf.Encoder;
import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;
import serialization.StringSerializer;
import serialization.g0_2;
import j5.a_2;

import Y7.f_2;

import kotlinx.serialization.UnknownFieldException;

public final class ErrorDetailSerializer implements GeneratedSerializer {
    public static final ErrorDetailSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ErrorDetailSerializer ints = new ErrorDetailSerializer();
        INSTANCE = ints;
        // Serial name and element order here must match the wire format; index 0 is "detail", and
        // it is required because the flag passed is false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.base.dto.ErrorDetailResponse.ErrorDetail", ints, 1);
        pluginGeneratedSerialDescriptor.addElement("detail", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    /**
     * Reads elements in any order; each seen index sets its bit in the mask, and the mask goes to
     * the constructor to check required fields.
     */
    public final Object deserialize(Decoder decoder2) {
        f_2.D("decoder", decoder2);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(pluginGeneratedSerialDescriptor);
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 marks the end of the structure, so the loop stops.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                // Only one element exists, so the mask is either 0 or 1.
                i2 = 1;
            } else {
                // Any index outside the descriptor aborts decoding rather than being skipped.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // A missing "detail" leaves the mask 0, and the constructor then reports the missing
        // field.
        return new ErrorDetail(i2, str2);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes "detail" at index 0 always, since the field is required.
     */
    public final void serialize(Encoder encoder, Object obj) {
        ErrorDetail errorDetail = (ErrorDetail) obj;
        f_2.D("encoder", encoder);
        f_2.D("value", errorDetail);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        ((a_2) beginStructure).C(pluginGeneratedSerialDescriptor, 0, errorDetail.detail);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }
}
