package app.user.attributes;

import app.error.dto.NetworkError;
import serialization.G_2;
import serialization.N_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SubscriptionCodeResponse. Indices 0 and 1 belong to NetworkError and index 2 is
 * errors.
 */
public final class SubscriptionCodeResponseSerializer implements G_2 {
    public static final SubscriptionCodeResponseSerializer INSTANCE = new SubscriptionCodeResponseSerializer();

    public static final i0_2 descriptor;

    static {
        i0_2 builder = new i0_2("com.garvovel.core.data.source.remote.user.dto.responses.SubscriptionCodeResponse", INSTANCE, 3);
        builder.j("statusCode", true);
        builder.j("responseMessage", true);
        builder.j("errors", true);
        descriptor = builder;
    }

    @Override
    public final af.b_2[] childSerializers() {
        af.b_2[] fieldSerializers = SubscriptionCodeResponse.childSerializers;
        // The errors serializer is taken from SubscriptionCodeResponse.childSerializers[2], so
        // encoding and decoding share the same list serializer.
        return new af.b_2[]{androidx.loader.app.a_2.w(N_2.a), androidx.loader.app.a_2.w(u0_2.a), androidx.loader.app.a_2.w(fieldSerializers[2])};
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
        SubscriptionCodeResponse response = (SubscriptionCodeResponse) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", response);
        i0_2 desc = descriptor;
        cf.b_2 output = encoder.c(desc);
        SubscriptionCodeResponseCompanion companion = SubscriptionCodeResponse.Companion;
        // Writes the inherited elements 0 and 1 before errors.
        NetworkError.writeSelf(response, output, desc);
        boolean encodeDefaults = output.o(desc);
        List errors = response.errors;
        // A null errors list is left out unless the encoder asks for defaults.
        if (encodeDefaults || errors != null) {
            af.b_2[] fieldSerializers = SubscriptionCodeResponse.childSerializers;
            output.i(desc, 2, fieldSerializers[2], errors);
        }

        output.a(desc);
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 input = decoder.c(desc);
        List errors = null;
        String responseMessage = null;
        Integer statusCode = null;
        boolean reading = true;
        int fieldsMask = 0;
        while (reading) {
            int index = input.k(desc);
            // The nested tests stand for index -1 to stop, then 0, 1 and 2. Anything else throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            af.b_2[] fieldSerializers = SubscriptionCodeResponse.childSerializers;
                            errors = (List) input.l(desc, 2, fieldSerializers[2], errors);
                            // Bit 4 tells the constructor that errors was present.
                            fieldsMask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        String decodedMessage = (String) input.l(desc, 1, u0_2.a, responseMessage);
                        responseMessage = decodedMessage;
                        fieldsMask |= 2;
                    }
                } else {
                    Integer decodedStatus = (Integer) input.l(desc, 0, N_2.a, statusCode);
                    statusCode = decodedStatus;
                    fieldsMask |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.a(desc);
        return new SubscriptionCodeResponse(fieldsMask, statusCode, responseMessage, errors);
    }
}
