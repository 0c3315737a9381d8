package app.user.attributes;

import serialization.G_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AssessmentFieldAttributes. It has a single optional element at index 0, which is
 * sent as "relationship-status".
 */
public final class AssessmentFieldAttributesSerializer implements G_2 {
    public static final AssessmentFieldAttributesSerializer INSTANCE = new AssessmentFieldAttributesSerializer();

    public static final i0_2 descriptor;

    static {
        i0_2 builder = new i0_2("com.garvovel.core.data.source.remote.user.dto.responses.AssessmentFieldAttributes", INSTANCE, 1);
        builder.j("relationship-status", true);
        descriptor = builder;
    }

    @Override
    public final af.b_2[] childSerializers() {
        af.b_2[] serializers = new af.b_2[1];
        // Nullable, so an explicit null in the input decodes without error.
        serializers[0] = androidx.loader.app.a_2.w(u0_2.a);
        return serializers;
    }

    @Override
    public final af.b_2[] typeParametersSerializers() {
        return g0_2.b;
    }

    @Override
    public final bf.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(cf.d_2 encoder, Object value) {
        AssessmentFieldAttributes attributes = (AssessmentFieldAttributes) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", attributes);
        i0_2 desc = descriptor;
        cf.b_2 output = encoder.c(desc);
        boolean encodeDefaults = output.o(desc);
        String relationshipStatus = attributes.relationshipStatus;
        // A null status is omitted unless the encoder asks for defaults.
        if (encodeDefaults || relationshipStatus != null) {
            output.i(desc, 0, u0_2.a, relationshipStatus);
        }

        output.a(desc);
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 input = decoder.c(desc);
        String relationshipStatus = null;
        boolean reading = true;
        int fieldsMask = 0;
        while (reading) {
            int index = input.k(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    relationshipStatus = (String) input.l(desc, 0, u0_2.a, relationshipStatus);
                    // Bit 1 records that the key was present, even with a null value.
                    fieldsMask |= 1;
                    break;
                default:
                    // Any index other than 0 or -1 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.a(desc);
        return new AssessmentFieldAttributes(fieldsMask, relationshipStatus);
    }
}
