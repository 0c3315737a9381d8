/*
 * Reads and writes UserRelationships as a structure of three nullable elements: primary-user,
 * secondary-user and address. Each is handed to PrimaryUserSerializer, SecondaryUserSerializer or
 * AddressSerializer. The shared INSTANCE and the static descriptor are built once when the class
 * loads. Decoding reads element indices until the decoder reports the end, gathering the values
 * and a three-bit presence mask for the UserRelationships constructor. Encoding skips a null
 * primary-user or secondary-user unless the format asks for defaults, but always writes address.
 */
package app.user.attributes;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserRelationshipsSerializer implements GeneratedSerializer {

    public static final UserRelationshipsSerializer INSTANCE = new UserRelationshipsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData.UserRelationships", INSTANCE, 3);
        // The hyphenated keys are the names used in input and output, while serialize reads the
        // fields primaryUser and secondaryUser.
        pluginGeneratedSerialDescriptor.addElement("primary-user", true);
        pluginGeneratedSerialDescriptor.addElement("secondary-user", true);
        // address is marked not optional while its serializer accepts null, so its key is expected
        // in the input even though the value may be null.
        pluginGeneratedSerialDescriptor.addElement("address", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PrimaryUserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SecondaryUserSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AddressSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        PrimaryUser primaryUser = null;
        // The bits are 1 for primary-user, 2 for secondary-user and 4 for address. Input with only
        // address gives mask 4, and input with all three gives 7.
        int mask = 0;
        boolean running = true;
        SecondaryUser secondaryUser = null;
        Address address = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                primaryUser = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrimaryUserSerializer.INSTANCE, primaryUser);
                mask |= 1;
            } else if (index == 1) {
                secondaryUser = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, SecondaryUserSerializer.INSTANCE, secondaryUser);
                mask |= 2;
            } else {
                // This branch is reached for any index other than -1, 0 or 1. Only 2 is accepted;
                // every other value throws UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                address = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, AddressSerializer.INSTANCE, address);
                mask |= 4;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new UserRelationships(mask, primaryUser, secondaryUser, address);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserRelationships userRelationships = (UserRelationships) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRelationships, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // primary-user is left out when null unless the format asks for defaults; the same rule
        // applies to secondary-user below.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || userRelationships.primaryUser != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, PrimaryUserSerializer.INSTANCE, userRelationships.primaryUser);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || userRelationships.secondaryUser != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, SecondaryUserSerializer.INSTANCE, userRelationships.secondaryUser);
        }
        // address is written unconditionally, so a null address appears as an explicit null in the
        // output.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, AddressSerializer.INSTANCE, userRelationships.address);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
