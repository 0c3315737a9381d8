package app.user.attributes;

import app.error.dto.ResourceBase;
import app.util3.ElementEncoder;
import serialization.G_2;
import serialization.N_2;
import serialization.U_2;
import serialization.g0_2;
import serialization.i0_2;
import serialization.u0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AddressAttributes. Element indices follow the order of the j() calls: 0
 * statusCode, 1 responseMessage, 2 id, 3 type, 4 user_id, then 5 to 12 for the address and time
 * fields.
 */
public final class AddressAttributesSerializer implements G_2 {
    public static final AddressAttributesSerializer INSTANCE = new AddressAttributesSerializer();

    public static final i0_2 descriptor;

    static {
        // The 13 here must equal the number of j() calls below.
        i0_2 builder = new i0_2("com.garvovel.core.data.source.remote.user.dto.responses.AddressAttributes", INSTANCE, 13);
        builder.j("statusCode", true);
        builder.j("responseMessage", true);
        builder.j("id", true);
        builder.j("type", true);
        // user_id is the only element not marked optional. It is always written and must be
        // present when decoding.
        builder.j("user_id", false);
        builder.j("street", true);
        builder.j("street_line_2", true);
        builder.j("city", true);
        builder.j("zip_code", true);
        builder.j("country", true);
        builder.j("state", true);
        // Wire keys are matched exactly as written, separators included, so renaming one changes
        // the accepted input.
        builder.j("created-at", true);
        builder.j("updated_at", true);
        descriptor = builder;
    }

    @Override
    public final af.b_2[] childSerializers() {
        // Must stay in descriptor index order. All entries except the user_id long at index 4
        // accept null.
        af.b_2 nullableInt = androidx.loader.app.a_2.w(N_2.a);
        u0_2 stringSerializer = u0_2.a;
        af.b_2 nullableString = androidx.loader.app.a_2.w(stringSerializer);
        U_2 longSerializer = U_2.a;
        return new af.b_2[]{nullableInt, nullableString, androidx.loader.app.a_2.w(longSerializer), androidx.loader.app.a_2.w(stringSerializer), longSerializer, androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(stringSerializer), androidx.loader.app.a_2.w(Ze.i_2.a), androidx.loader.app.a_2.w(Ze.i_2.a)};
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
        AddressAttributes attributes = (AddressAttributes) value;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", attributes);
        i0_2 desc = descriptor;
        cf.b_2 output = encoder.c(desc);
        AddressAttributesCompanion companion = AddressAttributes.Companion;
        // Writes elements 0 to 3, which belong to ResourceBase, before the fields declared here.
        ResourceBase.writeSelf(attributes, output, desc);
        ElementEncoder elementEncoder = (ElementEncoder) output;
        // Written unconditionally, so a userId of 0 still appears in the output.
        elementEncoder.encodeLongElement(desc, 4, attributes.userId);
        boolean encodeDefaults = output.o(desc);
        String street = attributes.street;
        // A null optional field is skipped unless the encoder asks for defaults. Each later field
        // repeats this check.
        if (encodeDefaults || street != null) {
            output.i(desc, 5, u0_2.a, street);
        }

        encodeDefaults = output.o(desc);
        String streetLine2 = attributes.streetLine2;
        if (encodeDefaults || streetLine2 != null) {
            output.i(desc, 6, u0_2.a, streetLine2);
        }

        encodeDefaults = output.o(desc);
        String city = attributes.city;
        if (encodeDefaults || city != null) {
            output.i(desc, 7, u0_2.a, city);
        }

        encodeDefaults = output.o(desc);
        String zipCode = attributes.zipCode;
        if (encodeDefaults || zipCode != null) {
            output.i(desc, 8, u0_2.a, zipCode);
        }

        encodeDefaults = output.o(desc);
        String country = attributes.country;
        if (encodeDefaults || country != null) {
            output.i(desc, 9, u0_2.a, country);
        }

        encodeDefaults = output.o(desc);
        String state = attributes.state;
        if (encodeDefaults || state != null) {
            output.i(desc, 10, u0_2.a, state);
        }

        encodeDefaults = output.o(desc);
        Te.t_2 createdAt = attributes.createdAt;
        if (encodeDefaults || createdAt != null) {
            output.i(desc, 11, Ze.i_2.a, createdAt);
        }

        encodeDefaults = output.o(desc);
        Te.t_2 updatedAt = attributes.updatedAt;
        if (encodeDefaults || updatedAt != null) {
            output.i(desc, 12, Ze.i_2.a, updatedAt);
        }

        output.a(desc);
    }

    @Override
    public final Object deserialize(cf.c_2 decoder) {
        Y7.f_2.D("decoder", decoder);
        i0_2 desc = descriptor;
        cf.a_2 input = decoder.c(desc);
        String state = null;
        Te.t_2 updatedAt = null;
        String country = null;
        String city = null;
        String streetLine2 = null;
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        long userId = 0L;
        int fieldsMask = 0;
        String street = null;
        String zipCode = null;
        Te.t_2 createdAt = null;
        // Reads elements in whatever order the input gives them; -1 ends the loop.
        boolean reading = true;
        while (reading) {
            int index = input.k(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case ORs in 1 << index, so the constructor can tell absent fields from
                    // fields that are present but null.
                    statusCode = (Integer) input.l(desc, 0, N_2.a, statusCode);
                    fieldsMask |= 1;
                    break;
                case 1:
                    responseMessage = (String) input.l(desc, 1, u0_2.a, responseMessage);
                    fieldsMask |= 2;
                    break;
                case 2:
                    id = (Long) input.l(desc, 2, U_2.a, id);
                    fieldsMask |= 4;
                    break;
                case 3:
                    type = (String) input.l(desc, 3, u0_2.a, type);
                    fieldsMask |= 8;
                    break;
                case 4:
                    // A missing user_id leaves this at 0 and bit 16 clear, which the constructor
                    // rejects.
                    userId = input.o(desc, 4);
                    fieldsMask |= 16;
                    break;
                case 5:
                    street = (String) input.l(desc, 5, u0_2.a, street);
                    fieldsMask |= 32;
                    break;
                case 6:
                    streetLine2 = (String) input.l(desc, 6, u0_2.a, streetLine2);
                    fieldsMask |= 64;
                    break;
                case 7:
                    city = (String) input.l(desc, 7, u0_2.a, city);
                    fieldsMask |= 128;
                    break;
                case 8:
                    zipCode = (String) input.l(desc, 8, u0_2.a, zipCode);
                    fieldsMask |= 256;
                    break;
                case 9:
                    country = (String) input.l(desc, 9, u0_2.a, country);
                    fieldsMask |= 512;
                    break;
                case 10:
                    state = (String) input.l(desc, 10, u0_2.a, state);
                    fieldsMask |= 1024;
                    break;
                case 11:
                    createdAt = (Te.t_2) input.l(desc, 11, Ze.i_2.a, createdAt);
                    fieldsMask |= 2048;
                    break;
                case 12:
                    updatedAt = (Te.t_2) input.l(desc, 12, Ze.i_2.a, updatedAt);
                    fieldsMask |= 4096;
                    break;
                default:
                    // An index outside 0 to 12 aborts decoding instead of being ignored.
                    throw new UnknownFieldException(index);
            }
        }

        input.a(desc);
        return new AddressAttributes(fieldsMask, statusCode, responseMessage, id, type, userId, street, streetLine2, city, zipCode, country, state, createdAt, updatedAt);
    }
}
