package app.user.attributes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the relationships object with three elements: primary-user, secondary-user and
 * address.
 */
public final class UserRelationshipsSerializer implements GeneratedSerializer {

    public static final UserRelationshipsSerializer INSTANCE = new UserRelationshipsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships", INSTANCE, 3);
        // Element names are hyphenated on the wire, unlike the Java field names.
        pluginGeneratedSerialDescriptor.addElement("primary-user", true);
        pluginGeneratedSerialDescriptor.addElement("secondary-user", true);
        // address is registered as not optional, though its child serializer is nullable.
        pluginGeneratedSerialDescriptor.addElement("address", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{androidx.loader.app.a_2.w(PrimaryUserSerializer.INSTANCE), androidx.loader.app.a_2.w(HomeTabContentSerializer.INSTANCE), androidx.loader.app.a_2.w(AddressSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Y7.f_2.D("decoder", decoder);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        // Each element type differs from its serializer's name; the casts below rely on each
        // serializer returning the listed type.
        QuizFragment primaryUser = null;
        int mask = 0;
        boolean running = true;
        SecondaryUser secondaryUser = null;
        Address address = null;
        while (running) {
            int index = compositeDecoder.k(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                primaryUser = (QuizFragment) compositeDecoder.l(pluginGeneratedSerialDescriptor, 0, PrimaryUserSerializer.INSTANCE, primaryUser);
                mask |= 1;
            } else if (index == 1) {
                secondaryUser = (SecondaryUser) compositeDecoder.l(pluginGeneratedSerialDescriptor, 1, HomeTabContentSerializer.INSTANCE, secondaryUser);
                mask |= 2;
            } else {
                // Only 0, 1, 2 and -1 are valid; anything else throws.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                address = (Address) compositeDecoder.l(pluginGeneratedSerialDescriptor, 2, AddressSerializer.INSTANCE, address);
                // Bits 1, 2 and 4 record primary, secondary and address presence; all three
                // present gives mask 7.
                mask |= 4;
            }
        }
        compositeDecoder.a(pluginGeneratedSerialDescriptor);
        return new UserRelationships(mask, primaryUser, secondaryUser, address);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserRelationships userRelationships = (UserRelationships) obj;
        Y7.f_2.D("encoder", encoder);
        Y7.f_2.D("value", userRelationships);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        // Null optional users are omitted unless the encoder asks for defaults to be written via
        // o.
        if (compositeEncoder.o(pluginGeneratedSerialDescriptor) || userRelationships.primaryUser != null) {
            compositeEncoder.i(pluginGeneratedSerialDescriptor, 0, PrimaryUserSerializer.INSTANCE, userRelationships.primaryUser);
        }
        if (compositeEncoder.o(pluginGeneratedSerialDescriptor) || userRelationships.secondaryUser != null) {
            compositeEncoder.i(pluginGeneratedSerialDescriptor, 1, HomeTabContentSerializer.INSTANCE, userRelationships.secondaryUser);
        }
        // address is always written, even when null, since it is not optional.
        compositeEncoder.i(pluginGeneratedSerialDescriptor, 2, AddressSerializer.INSTANCE, userRelationships.address);
        compositeEncoder.a(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return df.g0_2.b;
    }
}
