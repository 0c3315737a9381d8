/*
 * Reads and writes a UserData value as a structure of six elements. The first four, statusCode,
 * responseMessage, id and type, are optional and nullable; attributes and relationships are
 * required and are handled by UserAttributesSerializer and UserRelationshipsSerializer. The shared
 * INSTANCE and the static descriptor are built once when the class loads. Decoding collects each
 * element into a local and records its presence in a six-bit mask that goes with the values to the
 * UserData constructor. Encoding first calls ResourceBase.writeSelf and then writes attributes and
 * relationships itself.
 */
package app.user.attributes;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.error.dto.ResourceBase;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserDataSerializer implements GeneratedSerializer {

    public static final UserDataSerializer INSTANCE = new UserDataSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.garvovel.core.data.source.remote.user.dto.responses.UserData", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("statusCode", true);
        pluginGeneratedSerialDescriptor.addElement("responseMessage", true);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        // The false flag marks attributes, and relationships next, as not optional, unlike the
        // four elements before them.
        pluginGeneratedSerialDescriptor.addElement("attributes", false);
        pluginGeneratedSerialDescriptor.addElement("relationships", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order 0 to 5. The first four are wrapped as nullable;
        // attributes and relationships are not.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), UserAttributesSerializer.INSTANCE, UserRelationshipsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Integer statusCode = null;
        String responseMessage = null;
        Long id = null;
        String type = null;
        UserAttributes userAttributes = null;
        UserRelationships userRelationships = null;
        boolean running = true;
        // Bit k is set when element k is read; for example, input holding only attributes and
        // relationships gives mask 16 | 32 = 48.
        int mask = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Index -1 ends the loop and indices 0 to 5 map to elements in descriptor order. Any
            // other index throws UnknownFieldException, so the loop ends only at -1 or by an
            // exception.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    statusCode = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, statusCode);
                    mask |= 1;
                    break;
                case 1:
                    responseMessage = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, responseMessage);
                    mask |= 2;
                    break;
                case 2:
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, LongSerializer.INSTANCE, id);
                    mask |= 4;
                    break;
                case 3:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, type);
                    mask |= 8;
                    break;
                case 4:
                    // Unlike the four elements before it, attributes uses the non-null decode
                    // call, matching its serializer, which has no nullable wrapper.
                    userAttributes = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, UserAttributesSerializer.INSTANCE, userAttributes);
                    mask |= 16;
                    break;
                case 5:
                    userRelationships = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, UserRelationshipsSerializer.INSTANCE, userRelationships);
                    mask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The mask goes to the constructor together with the values, so the constructor is told
        // which elements appeared and not just what they hold.
        return new UserData(mask, statusCode, responseMessage, id, type, userAttributes, userRelationships);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserData userData = (UserData) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userData, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        UserDataSerializerCompanion userDataSerializerCompanion = UserData.Companion;
        // This method writes nothing for indices 0 to 3. The value, encoder and descriptor go to
        // ResourceBase.writeSelf before indices 4 and 5 are written, so anything it writes comes
        // before them.
        ResourceBase.writeSelf(userData, compositeEncoder, pluginGeneratedSerialDescriptor);
        AbstractEncoder elementEncoder = (AbstractEncoder) compositeEncoder;
        // attributes and relationships are written every time, with no default check, matching
        // their required status in the descriptor.
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, UserAttributesSerializer.INSTANCE, userData.attributes);
        elementEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, UserRelationshipsSerializer.INSTANCE, userData.relationships);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
